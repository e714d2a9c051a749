/*
 * Turns a layout resource id plus an inflated root view into the matching chat-module binding
 * object, and turns a root's tag string back into a layout id. getDataBinder first maps the
 * resource id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * view's tag names that same layout before it constructs the binding. getLayoutId reads the
 * reverse table in InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The
 * constants, both tables and the switch must stay in step: each layout needs a local id, one entry
 * in each table and one case.
 */
package com.callador;

import android.databinding.DataBinderMapper;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.callador.databinding.ActivityImchatBindingImpl;
import com.callador.databinding.ItemChatListComeLayoutBindingImpl;
import com.callador.databinding.ItemChatListNoticeLayoutBindingImpl;
import com.callador.databinding.ItemChatListOwnLayoutBindingImpl;
import com.callador.databinding.ItemGiftLayoutBindingImpl;
import com.callador.databinding.ItemMainMessageBindingImpl;
import com.callador.databinding.MessageCustomHouseNewLayoutBindingImpl;
import com.callador.databinding.MessageCustomHouseOldLayoutBindingImpl;
import com.callador.databinding.MessageGiftLayoutBindingImpl;
import com.callador.databinding.MessageImageLayoutBindingImpl;
import com.callador.databinding.MessageTextLayoutBindingImpl;
import com.callador.databinding.MessageVoiceLayoutBindingImpl;
import com.callador.databinding.ViewChatEdittextLayoutBindingImpl;
import com.callador.databinding.ViewChatMessageLayoutBindingImpl;

import java.util.HashMap;

/**
 * Maps the chat module's layout resource ids to their binding classes, in the same way as the
 * app's mapper: a local id per layout, a tag check on the root view, and the reverse lookup from
 * tag to layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and are all distinct. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "no layout of this module", so a layout given the id 0 could never
   * be bound.
   */
  private static final int LAYOUT_ACTIVITYIMCHAT = 1;

  private static final int LAYOUT_ITEMCHATLISTCOMELAYOUT = 2;

  private static final int LAYOUT_ITEMCHATLISTNOTICELAYOUT = 3;

  private static final int LAYOUT_ITEMCHATLISTOWNLAYOUT = 4;

  private static final int LAYOUT_ITEMGIFTLAYOUT = 5;

  private static final int LAYOUT_ITEMMAINMESSAGE = 6;

  private static final int LAYOUT_MESSAGECUSTOMHOUSENEWLAYOUT = 7;

  private static final int LAYOUT_MESSAGECUSTOMHOUSEOLDLAYOUT = 8;

  private static final int LAYOUT_MESSAGEGIFTLAYOUT = 9;

  private static final int LAYOUT_MESSAGEIMAGELAYOUT = 10;

  private static final int LAYOUT_MESSAGETEXTLAYOUT = 11;

  private static final int LAYOUT_MESSAGEVOICELAYOUT = 12;

  private static final int LAYOUT_VIEWCHATEDITTEXTLAYOUT = 13;

  private static final int LAYOUT_VIEWCHATMESSAGELAYOUT = 14;

  /**
   * Keyed by layout resource id and valued by the local id that the switch uses. The argument 14
   * is only an initial capacity, matching the 14 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Filled once during class initialisation, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callador.R.layout.activity_imchat, LAYOUT_ACTIVITYIMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callador.R.layout.item_chat_list_come_layout, LAYOUT_ITEMCHATLISTCOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callador.R.layout.item_chat_list_notice_layout, LAYOUT_ITEMCHATLISTNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callador.R.layout.item_chat_list_own_layout, LAYOUT_ITEMCHATLISTOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callador.R.layout.item_gift_layout, LAYOUT_ITEMGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callador.R.layout.item_main_message, LAYOUT_ITEMMAINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callador.R.layout.message_custom_house_new_layout, LAYOUT_MESSAGECUSTOMHOUSENEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callador.R.layout.message_custom_house_old_layout, LAYOUT_MESSAGECUSTOMHOUSEOLDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callador.R.layout.message_gift_layout, LAYOUT_MESSAGEGIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callador.R.layout.message_image_layout, LAYOUT_MESSAGEIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callador.R.layout.message_text_layout, LAYOUT_MESSAGETEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callador.R.layout.message_voice_layout, LAYOUT_MESSAGEVOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callador.R.layout.view_chat_edittext_layout, LAYOUT_VIEWCHATEDITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.callador.R.layout.view_chat_message_layout, LAYOUT_VIEWCHATMESSAGELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // An unknown layoutId yields 0 here, so the method returns null instead of throwing. A layout
    // that is not in the table above therefore gets no binding from this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root is what shows that the view really was inflated from the requested
      // layout, rather than just being passed along with that layout's id.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root with no tag cannot be checked at all, so this fails with a plain RuntimeException
        // before any per-layout case is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one string its layout's root carries, and builds that
      // layout's binding only on an exact match. Any other tag throws IllegalArgumentException
      // naming the tag it received, for example a root from a different layout passed under this
      // id.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMCHAT: {
          if ("layout/activity_imchat_0".equals(tag)) {
            return new ActivityImchatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_imchat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLISTCOMELAYOUT: {
          if ("layout/item_chat_list_come_layout_0".equals(tag)) {
            return new ItemChatListComeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_list_come_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLISTNOTICELAYOUT: {
          if ("layout/item_chat_list_notice_layout_0".equals(tag)) {
            return new ItemChatListNoticeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_list_notice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLISTOWNLAYOUT: {
          if ("layout/item_chat_list_own_layout_0".equals(tag)) {
            return new ItemChatListOwnLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_list_own_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTLAYOUT: {
          if ("layout/item_gift_layout_0".equals(tag)) {
            return new ItemGiftLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINMESSAGE: {
          if ("layout/item_main_message_0".equals(tag)) {
            return new ItemMainMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_message is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECUSTOMHOUSENEWLAYOUT: {
          if ("layout/message_custom_house_new_layout_0".equals(tag)) {
            return new MessageCustomHouseNewLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_custom_house_new_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECUSTOMHOUSEOLDLAYOUT: {
          if ("layout/message_custom_house_old_layout_0".equals(tag)) {
            return new MessageCustomHouseOldLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_custom_house_old_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEGIFTLAYOUT: {
          if ("layout/message_gift_layout_0".equals(tag)) {
            return new MessageGiftLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_gift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEIMAGELAYOUT: {
          if ("layout/message_image_layout_0".equals(tag)) {
            return new MessageImageLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_image_layout is invalid. Received: " + tag);
        }
        // Worked case: R.layout.message_text_layout maps to local id 11 above, so a root tagged
        // "layout/message_text_layout_0" yields a MessageTextLayoutBindingImpl here.
        case  LAYOUT_MESSAGETEXTLAYOUT: {
          if ("layout/message_text_layout_0".equals(tag)) {
            return new MessageTextLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEVOICELAYOUT: {
          if ("layout/message_voice_layout_0".equals(tag)) {
            return new MessageVoiceLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_voice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHATEDITTEXTLAYOUT: {
          if ("layout/view_chat_edittext_layout_0".equals(tag)) {
            return new ViewChatEdittextLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_edittext_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHATMESSAGELAYOUT: {
          if ("layout/view_chat_message_layout_0".equals(tag)) {
            return new ViewChatMessageLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_message_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no local id, since each of the 14 cases either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    // Multi-root form. A null or empty array leaves no view to check, so null is returned without
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id still ends in a null return after the tag
      // check, and an untagged first view still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers see one "not found" value
    // for both.
    if (tag == null) {
      return 0;
    }
    // Reverse of getDataBinder: for example "layout/item_gift_layout_0" returns
    // R.layout.item_gift_layout. A missing key gives null, which becomes 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all". SparseArray.get returns null for any other id, and that
    // null is passed on as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder class: its table is built when the class is first used, which is the first
   * convertBrIdToString call, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Built lazily on the first getLayoutId call. Each key is exactly the string that the matching
   * case in getDataBinder compares against, so renaming one side without the other breaks the
   * round trip from tag to layout id and back.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_imchat_0", com.callador.R.layout.activity_imchat);
      sKeys.put("layout/item_chat_list_come_layout_0", com.callador.R.layout.item_chat_list_come_layout);
      sKeys.put("layout/item_chat_list_notice_layout_0", com.callador.R.layout.item_chat_list_notice_layout);
      sKeys.put("layout/item_chat_list_own_layout_0", com.callador.R.layout.item_chat_list_own_layout);
      sKeys.put("layout/item_gift_layout_0", com.callador.R.layout.item_gift_layout);
      sKeys.put("layout/item_main_message_0", com.callador.R.layout.item_main_message);
      sKeys.put("layout/message_custom_house_new_layout_0", com.callador.R.layout.message_custom_house_new_layout);
      sKeys.put("layout/message_custom_house_old_layout_0", com.callador.R.layout.message_custom_house_old_layout);
      sKeys.put("layout/message_gift_layout_0", com.callador.R.layout.message_gift_layout);
      sKeys.put("layout/message_image_layout_0", com.callador.R.layout.message_image_layout);
      sKeys.put("layout/message_text_layout_0", com.callador.R.layout.message_text_layout);
      sKeys.put("layout/message_voice_layout_0", com.callador.R.layout.message_voice_layout);
      sKeys.put("layout/view_chat_edittext_layout_0", com.callador.R.layout.view_chat_edittext_layout);
      sKeys.put("layout/view_chat_message_layout_0", com.callador.R.layout.view_chat_message_layout);
    }
  }
}
