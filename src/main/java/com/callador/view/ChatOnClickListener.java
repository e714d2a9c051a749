/*
 * Callback for chat-view taps: the view names the source, data carries an optional payload.
 */
package com.callador.view;

import android.view.View;

public interface ChatOnClickListener {
    void onClick(View view, Object data);
    void onLongClick(View view, Object data);

}
