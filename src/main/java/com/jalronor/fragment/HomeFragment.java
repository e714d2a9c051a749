/*
 * Drives the home screen of a pet game. After the view is inflated it wires the click handlers and
 * fetches the user's pet, then either offers an egg choice, runs a hatching countdown, or fills in
 * the grown pet's name, stage, rating, stat bars and image. Package, sign-in and task buttons open
 * dialogs through ChongWuDialogManager. Dialog actions, the countdown ending, a VIP result and the
 * "openVip" and "updateUserInfo" bus events all lead back to getUserPet, so the view is redrawn
 * from a fresh server answer. The binding field is shared by all these paths and is only assigned
 * in onCreateView.
 */
package com.jalronor.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.MessageBus;
import com.base.utils.CommonUtil;
import com.base.utils.GsonUtils;
import com.base.utils.SharedPreferencesUtils;
import com.base.utils.ToastUtils;
import com.callador.OnClickListener;
import com.jalronor.ChongWuDialogManager;
import com.jalronor.R;
import com.jalronor.activity.ShopActivity;
import com.jalronor.activity.VIPActivity;
import com.jalronor.activity.WebPageModule;
import com.jalronor.databinding.FragmentHomeBinding;
import com.jalronor.model.SignIn;
import com.jalronor.model.TaskInfos;
import com.jalronor.model.UserPet;
import com.jalronor.view.Anticlockwise;
import com.jalronor.view.ChongWuDanPopupWindow;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.misarex.SendRequest;
import com.misarex.callbacks.GenericsCallback;
import com.misarex.callbacks.StringCallback;
import com.misarex.sample_okhttp.JsonGenericsSerializator;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request code passed when starting the VIP screen and matched again in onActivityResult.
     */
    private static final int REQUEST_VIP = 200;
    /**
     * Set by the host through setOnCallback. getUserPet calls it without a null check when the egg
     * popup is needed, so it must be set before a user without a pet reaches that path.
     */
    private OnCallback mOnCallback;
    private FragmentHomeBinding binding;

    /**
     * Pet rating codes as they come from the server; getUserPetLevel turns them into labels, and
     * any other value falls back to the common label.
     */
    public static final int Level_common = 1;          // 普通
    public static final int Level_rare = 2;            // 稀有
    public static final int level_legend = 3;          // 传奇
    public static final int Level_epic = 4;           // 史诗
    public static final int Level_story = 5;          // 传说
    public static final int level_myth = 6;            // 神话

    public HomeFragment() {
    }

    public void setOnCallback(OnCallback mOnCallback) {
        this.mOnCallback = mOnCallback;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the returned root is what the fragment
        // hands back for display.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Must come after binding is assigned, because it touches the bound views and starts the
        // first pet fetch.
        initHomeView();
        // Registration happens every time the view is created and is undone in onDestroyView, so a
        // view created again registers once more without clashing.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }


    /**
     * Delivered on the main thread, so the refresh it starts may touch views directly; messages
     * with any other code type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageBus message) {
        if (message.getCodeType().equals("openVip") || message.getCodeType().equals("updateUserInfo")) {
            getUserPet();
        }
    }

    @Override
    public void onResume() {
        // Runs each time the screen comes back, which covers VIP status gained elsewhere. It only
        // ever hides the hatch button; showing it is left to initHomeInfoView and
        // onActivityResult.
        if (getUserInfo().getData().getIsVip() == 1) {
            binding.hatchView.setVisibility(View.GONE);
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Each view listed here is routed to onClick below, which dispatches on the view id.
     */
    private void initHomeView() {
        binding.baoGuoView.setOnClickListener(this);
        binding.washPackagesView.setOnClickListener(this);
        binding.experiencePackageView.setOnClickListener(this);
        binding.eatPackageView.setOnClickListener(this);
        binding.cleanPackageView.setOnClickListener(this);
        binding.moodPackageView.setOnClickListener(this);
        binding.intelligencePackageView.setOnClickListener(this);

        binding.hatchView.setOnClickListener(this);

        binding.shopView.setOnClickListener(this);

        binding.hatchView.setOnClickListener(this);
        binding.signInView.setOnClickListener(this);
        binding.taskInfoView.setOnClickListener(this);
        binding.zhuannpanView.setOnClickListener(this);
        binding.feicuidashiView.setOnClickListener(this);
        getUserPet();
    }

    private void getUserPet() {
        // Asks the server for the user's pet. A blank data field means no pet has been picked yet,
        // so the egg-choice popup is shown. Otherwise the home view is filled in from the
        // response. A failed request does nothing, so the current view stays as it is, and an
        // answer that arrives after the fragment has left its activity is dropped.
        SendRequest.userpet_getByUid(getUserInfo().getData().getToken(), new GenericsCallback<UserPet>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(final UserPet response, int id) {
                if (getActivity() == null) return;
                if (response.isSuccess()) {
                    if (CommonUtil.isBlank(response.getData())) {
                        // The host returns the path of a blurred snapshot, which the popup uses as
                        // its backdrop; the popup is anchored to the bottom of the window's decor
                        // view.
                        final String imagePath = mOnCallback.createBlurImage();
                        ChongWuDanPopupWindow popupWindow = new ChongWuDanPopupWindow(getActivity());
                        popupWindow.createBlurImage(imagePath);
                        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0, false);
                        popupWindow.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v, Object obj) {
                                // Picking an egg sends the selection request, which reloads this
                                // screen when it succeeds.
                                userpetSelect();
                            }

                            @Override
                            public void onLongClick(View v, Object obj) {

                            }
                        });
                    } else {
                        initHomeInfoView(response);
                    }
                } else {
                    ToastUtils.showShort(getActivity(), response.getMsg());
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The seven package buttons share userProduct and differ only in dialog title and
        // endpoint. The other buttons open activities, sign-in or task dialogs, or a bundled web
        // page.
        switch (v.getId()) {
            case R.id.washPackagesView:
                userProduct("洗练", "https://api.petgame.example/userproduct/getWashPackages");
                break;
            case R.id.moodPackageView:
                userProduct("娱乐", "https://api.petgame.example/userproduct/getMoodPackages");
                break;
            case R.id.eatPackageView:
                userProduct("喂养", "https://api.petgame.example/userproduct/getEatPackages");
                break;
            case R.id.experiencePackageView:
                userProduct("提升", "https://api.petgame.example/userproduct/getExperiencePackages");
                break;
            case R.id.intelligencePackageView:
                userProduct("学习", "https://api.petgame.example/userproduct/getIntelligencePackages");
                break;
            case R.id.cleanPackageView:
                userProduct("清洁", "https://api.petgame.example/userproduct/getCleanPackages");
                break;
            case R.id.baoGuoView:
                userProduct("包裹", "https://api.petgame.example/userproduct/getPackages");
                break;
            case R.id.shopView:
                openActivity(ShopActivity.class);
                break;
            case R.id.hatchView:
                // Started for a result so onActivityResult can update the hatch button and reload
                // the pet when the VIP screen returns.
                openActivity(VIPActivity.class, REQUEST_VIP);
                break;
            case R.id.signInView:
                getSignInInfos();
                break;
            case R.id.taskInfoView:
                getTaskInfos();
                break;
            case R.id.zhuannpanView:
                try {
                    // The payload carries the page key, the session token, the user id and the
                    // server domain. It is serialized and passed with the bundled asset page to
                    // WebPageModule. A JSONException from put is only logged, and then no page is
                    // opened.
                    JSONObject obj = new JSONObject();
                    obj.put("url", "turntable");
                    obj.put("token", getUserInfo().getData().getToken());
                    obj.put("id", getUserInfo().getData().getId());
                    obj.put("domain", "https://api.petgame.example");
                    WebPageModule.startWebModule(getActivity(), "file:///android_asset/widget/html/turntable.html", obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.feicuidashiView:
                try {
                    // Same payload shape as the zhuannpanView case; only the page key and the
                    // asset page differ.
                    JSONObject obj = new JSONObject();
                    obj.put("url", "game");
                    obj.put("token", getUserInfo().getData().getToken());
                    obj.put("id", getUserInfo().getData().getId());
                    obj.put("domain", "https://api.petgame.example");
                    WebPageModule.startWebModule(getActivity(), "file:///android_asset/widget/html/game.html", obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Fetches the sign-in data as a raw string. The same text is parsed here only for the success
     * flag and message, and is also passed whole to the sign-in dialog. A failed request is
     * silently ignored.
     */
    private void getSignInInfos() {
        SendRequest.task_getSignInInfos(getUserInfo().getData().getToken(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                if (getActivity() == null) return;
                SignIn signIn = GsonUtils.parseJsonToBean(response, SignIn.class);
                if (signIn.isSuccess()) {
                    // The dialog gets the token so it can make its own calls. Both button
                    // callbacks and the dismiss listener are empty, so nothing on this screen is
                    // refreshed after the dialog closes.
                    ChongWuDialogManager.showSignInDialog(getActivity(), getUserInfo().getData().getToken(), response, new ChongWuDialogManager.Listener() {
                        @Override
                        public void onItemLeft() {

                        }

                        @Override
                        public void onItemRight() {

                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                } else {
                    ToastUtils.showShort(getActivity(), signIn.getMsg());
                }
            }
        });
    }

    /**
     * Loads the task list and shows it in a dialog. A click on a task row is dispatched below by
     * the row's event type.
     */
    private void getTaskInfos() {
        SendRequest.task_getTaskInfos(getUserInfo().getData().getToken(), new GenericsCallback<TaskInfos>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(TaskInfos response, int id) {
                if (getActivity() == null) return;
                if (response.isSuccess()) {
                    ChongWuDialogManager.showTaskInfoDialog(getActivity(), getUserInfo().getData().getToken(), response, new OnClickListener() {
                        @Override
                        public void onClick(View v, Object obj) {
                            TaskInfos.DataBean bean = (TaskInfos.DataBean) obj;
                            // Type 1 reopens sign-in, type 2 opens the feeding package dialog, and
                            // type 3 posts a "match" bus event for other subscribers. Any other
                            // type does nothing. This fragment's own onEvent does not react to
                            // "match".
                            if (bean.getEventTypeId() == 1) {//签到
                                getSignInInfos();
                            } else if (bean.getEventTypeId() == 2) {
                                userProduct("喂养", "https://api.petgame.example/userproduct/getEatPackages");
                            } else if (bean.getEventTypeId() == 3) {
                                MessageBus message = new MessageBus.Builder()
                                        .codeType("match")
                                        .build();
                                EventBus.getDefault().post(message);

                            }
                        }

                        @Override
                        public void onLongClick(View v, Object obj) {
                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                } else {
                    ToastUtils.showShort(getActivity(), response.getMsg());
                }
            }
        });
    }

    /**
     * Opens the package dialog for one category, passing the token, the shown title and the
     * endpoint. Only the right-hand action does anything here: it reloads the pet so the stats
     * reflect the item just used. The left action and dismiss do nothing.
     */
    private void userProduct(String title, String url) {
        ChongWuDialogManager.getInstance().showBaoGuoDialog(getActivity(), getUserInfo().getData().getToken(), title, url, new ChongWuDialogManager.Listener() {
            @Override
            public void onItemLeft() {
            }

            @Override
            public void onItemRight() {
                getUserPet();
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    /**
     * One response drives two layouts. A hatch value of 1 means the pet is still an egg; any other
     * value draws the hatched pet.
     */
    private void initHomeInfoView(UserPet response) {
        if (response.getData().getHatch() == 1) {
            binding.washPackagesView.setVisibility(View.INVISIBLE);
            binding.bottomView.setVisibility(View.GONE);
            binding.eatView.setProgress(1);
            binding.cleanView.setProgress(1);
            binding.moodView.setProgress(1);
            binding.intelligenceView.setProgress(1);
            binding.levelInfoView.setProgress(1);

            // The bars end at zero, and the level bar gets a max of 100 to match the "0/100"
            // labels set below.
            binding.eatView.setProgress(0);
            binding.cleanView.setProgress(0);
            binding.moodView.setProgress(0);
            binding.intelligenceView.setProgress(0);
            binding.levelInfoView.setMax(100);
            binding.levelInfoView.setProgress(0);

            // Disabled in both branches, so the bars only display values.
            binding.eatView.setEnabled(false);
            binding.cleanView.setEnabled(false);
            binding.moodView.setEnabled(false);
            binding.intelligenceView.setEnabled(false);
            binding.levelInfoView.setEnabled(false);

            binding.eatProgress.setText("0/100");
            binding.cleanProgress.setText("0/100");
            binding.moodProgress.setText("0/100");
            binding.intelligenceProgress.setText("0/100");

            // The hatch button is offered only to non-VIP users.
            binding.hatchView.setVisibility(getUserInfo().getData().getIsVip() == 1 ? View.GONE : View.VISIBLE);
            // hatchTime is treated as epoch milliseconds and the remaining time is turned into
            // whole seconds. For example, a hatch time 90,500 ms ahead gives 90,500 / 1000 = 90. A
            // hatch time already past gives a negative value.
            binding.hatchTimeView.initTime((response.getData().getHatchTime() - System.currentTimeMillis()) / 1000);
            binding.hatchTimeView.reStart();
            // When the countdown ends the pet is fetched again. Once the server reports the pet as
            // hatched, the else branch draws it.
            binding.hatchTimeView.setOnTimeCompleteListener(new Anticlockwise.OnTimeCompleteListener() {
                @Override
                public void onTimeComplete() {
                    getUserPet();
                }
            });

            // The egg image follows a locally stored pet choice: 1 and 2 have their own drawables,
            // and any other value gets dan3.
            binding.userPetDanView.setImageResource(SharedPreferencesUtils.getInstance().getPet() == 1 ? R.drawable.dan1 : (SharedPreferencesUtils.getInstance().getPet() == 2 ? R.drawable.dan2 : R.drawable.dan3));

            binding.userPetDanView.setVisibility(View.VISIBLE);
            binding.userPetView.setVisibility(View.GONE);
        } else {
            binding.hatchView.setVisibility(View.GONE);
            binding.washPackagesView.setVisibility(View.VISIBLE);
            binding.bottomView.setVisibility(View.VISIBLE);

            // A custom name wins when non-empty; otherwise getPetName supplies the stage name for
            // the current form.
            binding.petNameView.setText("宠物昵称：" + (!TextUtils.isEmpty(response.getData().getName()) ? response.getData().getName() : getPetName(response)));
            binding.formView.setText("成长阶段：" + getFormName(response));
            binding.levelView.setText("宠物评级：" + getUserPetLevel(response.getData().getPet().getLevel()));
            binding.weightView.setText("综合战力：" + response.getData().getPower());

            binding.hatchTimeView.setVisibility(View.GONE);
            binding.hatchHintView.setVisibility(View.GONE);
            // Stats are shown against a fixed "/100" in the labels, while the level bar takes its
            // max and current value from the server's level info.
            binding.eatView.setProgress(response.getData().getEat());
            binding.cleanView.setProgress(response.getData().getClean());
            binding.moodView.setProgress(response.getData().getMood());
            binding.intelligenceView.setProgress(response.getData().getIntelligence());
            binding.levelInfoView.setMax(response.getData().getLevelInfo().getMaxNum());
            binding.levelInfoView.setProgress(response.getData().getLevelInfo().getNum());

            binding.eatView.setEnabled(false);
            binding.cleanView.setEnabled(false);
            binding.moodView.setEnabled(false);
            binding.intelligenceView.setEnabled(false);
            binding.levelInfoView.setEnabled(false);

            binding.eatProgress.setText(response.getData().getEat() + "/100");
            binding.cleanProgress.setText(response.getData().getClean() + "/100");
            binding.moodProgress.setText(response.getData().getMood() + "/100");
            binding.intelligenceProgress.setText(response.getData().getIntelligence() + "/100");
            binding.levelInfoProgress.setText(response.getData().getLevelInfo().getLevel() + "级");


            // Starts from the first-stage image, so a form outside 1 to 3 still shows that image.
            String url = response.getData().getPet().getFormOneImg();
            if (response.getData().getForm() == 1) {
                url = response.getData().getPet().getFormOneImg();
            } else if (response.getData().getForm() == 2) {
                url = response.getData().getPet().getFormTwoImg();
            } else if (response.getData().getForm() == 3) {
                url = response.getData().getPet().getFormThreeImg();
            }
            // The shared controllerListener is attached so an animated pet image starts playing as
            // soon as it is loaded.
            Uri uri = Uri.parse(url);
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setControllerListener(controllerListener)
                    .build();
            binding.userPetView.setController(draweeController);
            binding.userPetView.setVisibility(View.VISIBLE);
            binding.userPetDanView.setVisibility(View.GONE);
        }

    }

    /**
     * Shows a fixed local drawable through Fresco's iterative box blur, running the given number
     * of iterations with the given blurRadius. The view's old controller is passed on for reuse.
     * Any exception, including one from a detached fragment with no activity, is only printed, and
     * the view is left unchanged.
     */
    public void showUrlBlur(SimpleDraweeView mSimpleDraweeView, int iteration, int blurRadius) {
        try {
            // local drawable resource, referenced by its numeric id
            Uri uri = Uri.parse("res://" + getActivity().getPackageName() + "/2131231152");
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setPostprocessor(new IterativeBoxBlurPostProcessor(iteration, blurRadius))
                    .build();
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(mSimpleDraweeView.getController())
                    .setImageRequest(request)
                    .build();
            mSimpleDraweeView.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the egg choice. On success the pet is reloaded, so the screen is drawn from the new
     * server state. On failure the server's message is shown.
     */
    private void userpetSelect() {
        SendRequest.userpet_select(getUserInfo().getData().getToken(), new GenericsCallback<UserPet>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(UserPet response, int id) {
                if (response.isSuccess()) {
                    getUserPet();
                } else {
                    ToastUtils.showShort(getActivity(), response.getMsg());
                }
            }
        });
    }


    /**
     * Static so it can be used without an instance. Forms 1 to 3 map to the pet's own stage names,
     * and any other form gets the placeholder.
     */
    public static String getPetName(UserPet response) {
        String name = "";
        if (response.getData().getForm() == 1) {
            name = response.getData().getPet().getFormOneName();
        } else if (response.getData().getForm() == 2) {
            name = response.getData().getPet().getFormTwoName();
        } else if (response.getData().getForm() == 3) {
            name = response.getData().getPet().getFormThreeName();
        } else {
            name = "？？？";
        }
        return name;
    }

    /**
     * Same form mapping as getPetName, but it returns fixed stage labels instead of the pet's
     * names.
     */
    public static String getFormName(UserPet response) {
        String formName = "";
        if (response.getData().getForm() == 1) {
            formName = "第一阶段";
        } else if (response.getData().getForm() == 2) {
            formName = "第二阶段";
        } else if (response.getData().getForm() == 3) {
            formName = "第三阶段";
        } else {
            formName = "？？？";
        }
        return formName;
    }

    /**
     * Shared by every pet image controller. It starts the animation only when the final image is
     * animated; still images give a null animatable.
     */
    ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            if (animatable != null) {
                animatable.start();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Only a RESULT_OK return refreshes anything. A cancelled VIP screen leaves the hatch
        // button and pet data as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_VIP:
                    binding.hatchView.setVisibility(getUserInfo().getData().getIsVip() == 1 ? View.GONE : View.VISIBLE);
                    getUserPet();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 宠物等级有：
     * 普通、稀有、传奇、史诗、传说、神话
     */
    public static String getUserPetLevel(int level) {
        // For example, 4 returns 史诗; 0, 7 or any other unknown code falls through to 普通.
        if (level == Level_common) {
            return "普通";
        } else if (level == Level_rare) {
            return "稀有";
        } else if (level == level_legend) {
            return "传奇";
        } else if (level == Level_epic) {
            return "史诗";
        } else if (level == Level_story) {
            return "传说";
        } else if (level == level_myth) {
            return "神话";
        }
        return "普通";
    }

    /**
     * Implemented by the host to supply the path of a blurred snapshot, used as the backdrop of
     * the egg popup.
     */
    public interface OnCallback {
        String createBlurImage();
    }

}
