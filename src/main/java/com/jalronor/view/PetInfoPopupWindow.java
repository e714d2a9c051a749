/*
 * A popup that fills the screen width and shows a friend's pet. It shows the nickname, growth
 * stage, rating and power as text, an animated pet picture loaded with Fresco, and a blurred
 * background loaded through GlideLoader. initContentView inflates the layout and creates binding.
 * setFriend and createBlurImage both write through binding, so they depend on it being set. The
 * pet container is made visible only from the blur request's callbacks. The static helpers turn a
 * form number of 1 to 3 and a rating code of 1 to 6 into Chinese labels.
 */
package com.jalronor.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.model.FriendBean;
import com.base.model.Pet;
import com.base.utils.CommonUtil;
import com.base.utils.GlideLoader;
import com.base.view.BasePopupWindow;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalronor.R;
import com.jalronor.databinding.ViewPetInfoBinding;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

public class PetInfoPopupWindow extends BasePopupWindow{

    /**
     * Rating codes compared against in getUserPetLevel; a code outside 1 to 6 is shown with the
     * same label as Level_common.
     */
    public static final int Level_common = 1;//普通
    public static final int Level_rare = 2;//稀有
    public static final int level_legend = 3;//传奇
    public static final int Level_epic = 4;//史诗
    public static final int Level_story = 5;//传说
    public static final int level_myth = 6;//神话

    private ViewPetInfoBinding binding;

    public PetInfoPopupWindow(Context context) {
        super(context);
    }

    /**
     * 高斯模糊
     * @param url
     */
    public void createBlurImage(String url){
        // Both outcomes of the blur load reveal the pet container, so it appears even when the
        // blur image fails. Returning false leaves Glide to do its usual handling of the result.
        GlideLoader.LoderBlurImage(context, url, binding.blurImage, new RequestListener<BitmapDrawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<BitmapDrawable> target, boolean isFirstResource) {
                binding.petContainer.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(BitmapDrawable resource, Object model, Target<BitmapDrawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.petContainer.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    public void setFriend(FriendBean friend){
        // friend.getPet() is the owned pet and its getPet() holds the per-form names, images and
        // rating. An empty nickname falls back to the name for the current form, e.g. form 2 shows
        // getFormTwoName().
        binding.petNameView.setText("宠物昵称："+(!TextUtils.isEmpty(friend.getPet().getName())?friend.getPet().getName():getPetName(friend.getPet())));
        binding.formView.setText("成长阶段："+getFormName(friend.getPet()));
        binding.levelView.setText("宠物评级："+getUserPetLevel(friend.getPet().getPet().getLevel()));
        binding.weightView.setText("综合战力："+friend.getPet().getPower());
        // Starts with the form-one image, so a form outside 1 to 3 still gets a URL.
        String url = friend.getPet().getPet().getFormOneImg();

        if(friend.getPet().getForm()==1){
            url = friend.getPet().getPet().getFormOneImg();
        }else if(friend.getPet().getForm()==2){
            url = friend.getPet().getPet().getFormTwoImg();
        }else if(friend.getPet().getForm()==3){
            url = friend.getPet().getPet().getFormThreeImg();
        }

        Uri uri = Uri.parse(url);
        // The shared controllerListener starts playback once an animated image has been set.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setUri(uri).setControllerListener(controllerListener).build();
        binding.petView.setController(controller);
    }

    /**
     * Shared by every controller built in setFriend. A still image arrives with a null animatable
     * and is left alone.
     */
    ControllerListener controllerListener = new BaseControllerListener<ImageInfo>(){
        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            if(animatable != null){
                animatable.start();//开始播放动画
            }

        }
    };

    @Override
    protected View initContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_pet_info, null, false);
        // binding is what every other method writes through, so it has to exist before setFriend
        // or createBlurImage run.
        binding = DataBindingUtil.bind(view);
        binding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        CommonUtil.getStatusBarHeight(context);

        return view;
    }

    @Override
    protected int initWidth() {
        // Full screen width; the height fills the parent.
        return CommonUtil.getScreenWidth(context);
    }

    @Override
    protected int initHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int animationStyle() {
        return android.R.style.Animation;
    }

    /**
     * Returns the name for forms 1 to 3, and full-width question marks for any other form value.
     */
    public static String getPetName(Pet pet){
        if(pet.getForm()==1){
            return pet.getPet().getFormOneName();
        }else if(pet.getForm()==2){
            return pet.getPet().getFormTwoName();
        }else if(pet.getForm()==3){
            return pet.getPet().getFormThreeName();
        }

        return "？？？";
    }

    /**
     * Form 1, 2 or 3 gives the first, second or third stage label; any other value gives question
     * marks.
     */
    public static String getFormName(Pet pet){
        if(pet.getForm()==1){
            return "第一阶段";
        }else if(pet.getForm()==2){
            return "第二阶段";
        }else if(pet.getForm()==3){
            return "第三阶段";
        }

        return "？？？";
    }

    /**
     * Checks the codes in order. Anything unmatched, such as 0 or 7, falls through to the same
     * label as Level_common.
     */
    public static String getUserPetLevel(int level){
        if(level == Level_common){
            return "普通";

        }else if(level == Level_rare){
            return "稀有";
        }else if(level == level_legend){
            return "传奇";
        }else if(level == Level_epic){
            return "史诗";
        }else if(level == Level_story){
            return "传说";
        }else if(level == level_myth){
            return "神话";
        }else {
            return "普通";
        }
    }

}
