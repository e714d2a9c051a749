/*
 * Displays one timeline post received as the serializable "timeline" extra: author header,
 * emoji-rendered text, photos, support count, comment count and a paged comment list. Every
 * handler shares the timeline field and keeps it in step with server replies: the support toggle
 * flips its flag and count, and addComment raises its comment count. Comments load through
 * getCommentPager, whose cursor comes from the commentPager field. onCreate requests the first
 * page, the load-more listener requests later pages, and posting a comment resets the pager and
 * reloads page one. The share and menu buttons open the same popup, which shares to WeChat or
 * opens the report screen.
 */
package com.jalronor.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;

import com.base.manager.EmotionManager;
import com.base.model.BaseData;
import com.base.utils.CommonUtil;
import com.base.utils.GlideLoader;
import com.base.utils.ToastUtils;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.adapter.CommentAdapter;
import com.jalronor.databinding.ActivityTimeLineBinding;
import com.jalronor.model.Comment;
import com.jalronor.model.CommentPager;
import com.jalronor.model.Timeline;
import com.jalronor.share.WXManager;
import com.jalronor.view.InputDialog;
import com.jalronor.view.SharePopupWindow;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import okhttp3.Call;
import okhttp3.Request;

public class TimeLineActivity extends BaseActivity {

    /**
     * Post being shown; if the extra is missing it is null, and the post views, adapter and
     * comment list stay unset.
     */
    private Timeline timeline;
    private ActivityTimeLineBinding binding;
    private CommentAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Source of the comment cursor; each response replaces it, and it is reset to a new instance
     * before a full reload.
     */
    private CommentPager commentPager = new CommentPager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time_line);
        timeline = (Timeline) getIntent().getSerializableExtra("timeline");
        if (timeline != null) {
            if (timeline.getUser() != null) {
                binding.userNameView.setText(timeline.getUser().getName());
                // VIP users (isVip == 1) get an orange name and others a dark one; the
                // dark-background branch below recolours non-VIP names white.
                binding.userNameView.setTextColor(timeline.getUser().getIsVip() == 1 ? Color.parseColor("#F85F2E"): Color.parseColor("#393942"));
                binding.vipVIew.setVisibility(timeline.getUser().getIsVip() == 1 ? View.VISIBLE : View.GONE);
                GlideLoader.LoderCircleImage(this, timeline.getUser().getIcon(), binding.userIconView);

                // getInterests() must return a non-null list here, since its size is read without
                // a check.
                if (timeline.getUser().getInterests().size() > 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < timeline.getUser().getInterests().size(); i++) {
                        String label = timeline.getUser().getInterests().get(i);
                        buffer.append(label);
                        // The separator is skipped after the last entry, so ["a", "b", "c"]
                        // becomes "a  |  b  |  c".
                        if (timeline.getUser().getInterests().size() - 1 != i) {
                            buffer.append("  |  ");
                        }
                    }
                    binding.interestsView.setText(buffer.toString());
                } else {
                    binding.interestsView.setText("");
                }
                // Hides the whole interests row when the list is empty.
                binding.interestsController.setVisibility(timeline.getUser().getInterests().size() > 0 ? View.VISIBLE : View.GONE);

                binding.userIconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(TimeLineActivity.this, FriendDetailsActivity.class);
                        // Opens the author's profile using the post's uid.
                        intent.putExtra("uid",timeline.getUid());
                        startActivity(intent);
                    }
                });
            }
            // The content is shown as the spannable built by EmotionManager rather than as plain
            // text.
            SpannableString spannableString = EmotionManager.getInstance().getExpressionString(timeline.getContent(), 16);
            binding.contentView.setText(spannableString);
            binding.timelinePhotosView.setData(timeline.getImages());
            binding.superView.setText(String.valueOf(timeline.getSupportNum()));
            binding.superView.setSelected(timeline.isSupport());

            binding.commentView.setText(String.valueOf(timeline.getCommentNum()));

            binding.superView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.superView.setSelected(!binding.superView.isSelected());
                }
            });

            // The adapter exists only when a post exists; getCommentPager and the load-more path
            // return early without a post, so they never reach an unset adapter.
            adapter = new CommentAdapter(TimeLineActivity.this);
            layoutManager = new LinearLayoutManager(this);
            binding.commentRecyclerView.setLayoutManager(layoutManager);
            binding.commentRecyclerView.setAdapter(adapter);

            // A blank cover URL keeps a white page. Otherwise the page turns transparent over the
            // cover image, the text switches to white and the comment adapter uses its dark theme
            // to match.
            if (CommonUtil.isBlank(timeline.getBackUrl())) {
                binding.coordinator.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                binding.interestsView.setTextColor(Color.parseColor("#ffffff"));
                binding.contentView.setTextColor(Color.parseColor("#ffffff"));
                binding.superView.setTextColor(Color.parseColor("#ffffff"));
                binding.commentView.setTextColor(Color.parseColor("#ffffff"));
                binding.emptyTextView.setTextColor(Color.parseColor("#ffffff"));
                binding.coordinator.setBackgroundColor(Color.parseColor("#00000000"));
                adapter.setDarkTheme(true);
                if (timeline.getUser() != null) {
                    binding.userNameView.setTextColor(timeline.getUser().getIsVip() == 1 ? Color.parseColor("#F85F2E"): Color.parseColor("#ffffff"));
                }
            }

            // The cover load runs in both branches, including when the URL is blank.
            GlideLoader.LoderImage(this, timeline.getBackUrl(), binding.timelineCover);

            adapter.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v, Object data) {

                }

                @Override
                public void onLongClick(View v, Object data) {
                    if (timeline == null) {
                        return;
                    }
                    final Comment comment = (Comment) data;
                    final InputDialog inputDialog = new InputDialog(TimeLineActivity.this);
                    inputDialog.setmOnTextSendListener(new InputDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            // The reply is posted as a new comment on the post, not linked to the
                            // comment. Only the text prefix, for example 回复 name: hello, shows who
                            // is answered, and a comment without a user gets no prefix.
                            String replyPrefix = "";
                            if (comment.getUser() != null) {
                                replyPrefix = "回复 " + comment.getUser().getName() + ": ";
                            }
                            // Every comment call on this screen passes type 5, and paging and
                            // support requests send the same value as the string "5".
                            addComment(5, timeline.getId(), replyPrefix + msg);
                        }
                    });
                    inputDialog.show();
                }
            });

            // A top-level comment: the dialog text is posted unchanged.
            binding.addCommentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (timeline == null) {
                        return;
                    }
                    final InputDialog inputDialog = new InputDialog(TimeLineActivity.this);
                    inputDialog.setmOnTextSendListener(new InputDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            addComment(5, timeline.getId(), msg);
                        }
                    });
                    inputDialog.show();
                }
            });

            // Tapping the comment count opens the same input as the add-comment button.
            binding.commentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (timeline == null) {
                        return;
                    }
                    final InputDialog inputDialog = new InputDialog(TimeLineActivity.this);
                    inputDialog.setmOnTextSendListener(new InputDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String msg) {
                            addComment(5, timeline.getId(), msg);
                        }
                    });
                    inputDialog.show();
                }
            });

            binding.superView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Chooses the request from the current state: an already supported post gets
                    // the delete request and an unsupported one gets the add request.
                    String url = timeline.isSupport() ? "https://api.app.example/web/support/delete" : "https://api.app.example/web/support/add";
                    SendRequest.webSupport(getUserInfo().getData().getToken(), "5", String.valueOf(timeline.getId()), url, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(BaseData response, int id) {
                            if (response.isSuccess()) {
                                // The flag is flipped first so the count update reads the new
                                // state. For example, an unsupported post with 3 supports becomes
                                // supported with 4, and undoing takes it back to 3.
                                timeline.setSupport(!timeline.isSupport());
                                timeline.setSupportNum(timeline.isSupport() ? timeline.getSupportNum() + 1 : timeline.getSupportNum() - 1);
                                binding.superView.setSelected(timeline.isSupport());
                                binding.superView.setText(String.valueOf(timeline.getSupportNum()));
                            }
                        }
                    });
                }
            });
        }


        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup's item handler rebuilds the share data from the current post each time
                // an item is tapped.
                SharePopupWindow popupWindow=new SharePopupWindow(TimeLineActivity.this);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0,0);
                popupWindow.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v, Object data) {
                        String shareurl="http://203.0.113.10:20000/share_view/share.html?id="+timeline.getId();
                        String title =TimeLineActivity.this.getResources().getString(R.string.app_name);
                        String content=timeline.getContent();
                        // The first image is the share thumbnail; a post without images passes an
                        // empty string.
                        String img=timeline.getImages().size()>0?timeline.getImages().get(0):"";
                        switch (v.getId()) {
                            case R.id.weixinView://分享到微信好友
                                // The second argument selects the target: 0 for a friend chat and
                                // 1 for moments, as the item comments indicate.
                                WXManager.send(TimeLineActivity.this,0,shareurl,title,content,img);
                                break;
                            case R.id.pengyouquanView://分享到微信朋友圈
                                WXManager.send(TimeLineActivity.this,1,shareurl,title,content,img);
                                break;
                            case R.id.complaintView://投诉
                                if (timeline != null) {
                                    Bundle bundle = new Bundle();
                                    // The report screen receives target type 7 and the post id as
                                    // longs in the bundle.
                                    bundle.putLong("targetType", 7L);
                                    bundle.putLong("targetTypeId", timeline.getId());
                                    openActivity(JuBaoActivity.class, bundle);
                                }
                                break;
                        }
                    }

                    @Override
                    public void onLongClick(View v, Object data) {
                    }
                });
            }
        });

        // The menu button opens an identical popup with the same item handling as the share
        // button.
        binding.menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharePopupWindow popupWindow = new SharePopupWindow(TimeLineActivity.this);
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                popupWindow.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v, Object data) {
                        String shareurl = "http://203.0.113.10:20000/share_view/share.html?id=" + timeline.getId();
                        String title = TimeLineActivity.this.getResources().getString(R.string.app_name);
                        String content = timeline.getContent();
                        String img = timeline.getImages().size() > 0 ? timeline.getImages().get(0) : "";
                        switch (v.getId()) {
                            case R.id.weixinView://分享到微信好友
                                WXManager.send(TimeLineActivity.this, 0, shareurl, title, content, img);
                                break;
                            case R.id.pengyouquanView://分享到微信朋友圈
                                WXManager.send(TimeLineActivity.this, 1, shareurl, title, content, img);
                                break;
                            case R.id.complaintView://投诉
                                if (timeline != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("targetType", 7L);
                                    bundle.putLong("targetTypeId", timeline.getId());
                                    openActivity(JuBaoActivity.class, bundle);
                                }
                                break;
                        }
                    }

                    @Override
                    public void onLongClick(View v, Object data) {
                    }
                });

            }
        });


        // The first comment page is requested directly, because pull-to-refresh is disabled and no
        // autoRefresh is issued.
        getCommentPager(true);
        setRefresh();
    }

    private void setRefresh() {
        // Only load-more is enabled; a full reload of comments happens only after posting a
        // comment.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getCommentPager(false);
            }
        });
    }

    private void timelineDelete(int id) {
        SendRequest.timelineDelete(getUserInfo().getData().getToken(), id, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseData response, int id) {
                if (response.isSuccess()) {
                    finish();
                } else {
                    ToastUtils.showShort(TimeLineActivity.this, response.getMsg());
                }
            }
        });
    }

    /**
     * Posts a comment under the given type and post id. On success it updates the count locally
     * and reloads the first page.
     */
    private void addComment(int type, int belongToId, String content) {
        SendRequest.commentAdd(getUserInfo().getData().getToken(), type, belongToId, content, new GenericsCallback<BaseData>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseData response, int id) {
                // Success is judged by a non-null data field rather than a success flag. A reply
                // without data shows the server's message instead.
                if (response != null && response.getData() != null) {
                    timeline.setCommentNum(timeline.getCommentNum() + 1);
                    binding.commentView.setText(String.valueOf(timeline.getCommentNum()));

                    // Resetting the pager before the refresh makes the request start from the
                    // first page rather than after the last loaded one.
                    commentPager = new CommentPager();
                    getCommentPager(true);
                } else if (response != null) {
                    ToastUtils.showShort(TimeLineActivity.this, response.getMsg());
                }
            }
        });
    }

    /**
     * Requests one page of comments for the post; isRefresh decides whether the page replaces the
     * list or extends it.
     */
    private void getCommentPager(final boolean isRefresh) {
        if (timeline == null) {
            return;
        }
        // Sends target "5" with the post id and the cursor taken from the last response.
        SendRequest.commentPager(getUserInfo().getData().getToken(), "5", String.valueOf(timeline.getId()), commentPager.getNextCursor(), new GenericsCallback<CommentPager>(new JsonGenericsSerializator()) {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Closes the indicator for this kind of load as soon as the request is sent, and
                // again in onAfter.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(CommentPager response, int id) {
                // Stored before the null check so the next load-more continues from this
                // response's cursor.
                commentPager = response;
                if (response != null && response.getData() != null) {
                    if (isRefresh) {
                        adapter.refreshData(response.getData());
                        // The empty label shows only when a refresh returns zero comments;
                        // appended pages leave it unchanged.
                        binding.emptyTextView.setVisibility(response.getData().size() > 0 ? View.GONE : View.VISIBLE);
                    } else {
                        adapter.loadMoreData(response.getData());
                    }
                    // When no further page exists, load-more is switched off on the layout.
                    if (!commentPager.isHasnext()) {
                        binding.refreshLayout.setNoMoreData(true);
                    }
                }
            }
        });
    }
}
