/*
 * Binds user cards for a swipe-style matching stack and drives the swipe overlay on the top card.
 * onBindItem fills each card with a name, a sex, age and constellation line, distance, city, an
 * optional animated pet image and a cover picture, and stores the binding of position 0 in a
 * field. onSliding and onSlided act only on that stored binding, showing the left or right overlay
 * at an opacity set by the slide ratio, so they must not be called before position 0 has been
 * bound. Taps on the pet image and the bottom area go to the optional listener with the card's
 * user.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.base.manager.CityManager;
import com.base.model.FriendBean;
import com.base.utils.CommonUtil;
import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemMatchBinding;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.text.DecimalFormat;

public class MatchAdapter extends BaseRecyclerAdapter<FriendBean, ItemMatchBinding> {

    /**
     * Binding of the card at position 0, the only card the slide callbacks touch; it is null until
     * that card is bound.
     */
    private ItemMatchBinding binding;
    private OnClickListener onClickListener;
    private float ratio=0F;
    // slide direction: 1 bottom, 4 right, 8 left
    private int  direction= 1;
    private int  mPosition=0;

    public MatchAdapter(Context context) {
        super(context);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void onSlided() {
        // Hides both overlays once the slide ends, whatever the direction was.
        binding.slidedLeftImageView.setVisibility(View.GONE);
        binding.slidedRightImageView.setVisibility(View.GONE);
    }

    public void onSliding(int position,float ratio, int direction) {
        mPosition=position;
        this.ratio=ratio;
        this.direction=direction;
        // Only the overlay for the current direction stays visible; direction 1 hides both.
        binding.slidedLeftImageView.setVisibility(direction==8?View.VISIBLE:View.GONE);
        binding.slidedRightImageView.setVisibility(direction==4?View.VISIBLE:View.GONE);
        if(direction==4){
            // Start and end alpha are equal, so the overlay holds one opacity for the second
            // instead of fading; Math.abs makes ratios of -0.4 and 0.4 both give 0.4.
            AlphaAnimation aa = new AlphaAnimation(Math.abs(ratio), Math.abs(ratio));
            aa.setDuration(1000);
            binding.slidedRightImageView.startAnimation(aa);
        }else if(direction==8){
            AlphaAnimation aa = new AlphaAnimation(Math.abs(ratio), Math.abs(ratio));
            aa.setDuration(1000);
            binding.slidedLeftImageView.startAnimation(aa);
        }else if (direction==1){
            // For direction 1 both overlays are already hidden by the lines above, and they also
            // get a zero-alpha animation.
            AlphaAnimation aa = new AlphaAnimation(0, 0);
            binding.slidedRightImageView.startAnimation(aa);
            binding.slidedLeftImageView.startAnimation(aa);
        }
    }

    @Override
    protected void onBindItem(final ItemMatchBinding binding, final FriendBean bean, int position) {
         // A blank lookup result falls back to the bundled frame drawable, while a found entry
         // with a blank url leaves the image view as it was.
         if(!CommonUtil.isBlank(getUserDressByTarget(3))) {
             if (!CommonUtil.isBlank(getUserDressByTarget(3).getUrl())) {
                 GlideLoader.LoderMatchCoverImage(mContext, getUserDressByTarget(3).getUrl(), binding.imageView);
             }
         }else {
             GlideLoader.LoderDrawable(mContext,R.drawable.zhuangbanbiankuang,binding.imageView);
         }
        // A non-blank remark takes precedence over the user's own name.
        binding.userNameTextView.setText(!CommonUtil.isBlank(bean.getRemark())?bean.getRemark():bean.getName());
        // Builds sex / age / constellation: sex codes 1 and 2 map to string resources and any
        // other code to a fixed unknown label, while a blank birthdate gives age 0 and an empty
        // constellation.
        binding.userBirthdateTextView.setText((bean.getSex()==1?mContext.getString(R.string.Man):(bean.getSex()==2?mContext.getString(R.string.Woman):"未知"))+" / "+(!CommonUtil.isBlank(bean.getBirthdate())?CommonUtil.getAgeFromBirthTime(bean.getBirthdate()):"0")+" / "+(!CommonUtil.isBlank(bean.getBirthdate())?CommonUtil.constellation(Long.parseLong(CommonUtil.getConstellationDate(bean.getBirthdate())),mContext):""));
        DecimalFormat df = new DecimalFormat("#0.00");
        // Two decimals with at least one integer digit: 3.456 becomes 3.46Km and 0.5 becomes
        // 0.50Km.
        binding.locationTextView.setText(df.format(bean.getDistance())+"Km");
        binding.countryTextView.setText(CityManager.getInstance().getCityName(bean.getCityId()+""));
        // Zero or negative distance or city id hides that label, and the separator shows only when
        // both are present.
        binding.locationTextView.setVisibility(bean.getDistance()>0?View.VISIBLE:View.GONE);
        binding.countryTextView.setVisibility(bean.getCityId()>0?View.VISIBLE:View.GONE);
        binding.lineView.setVisibility(bean.getCityId()>0&&bean.getDistance()>0?View.VISIBLE:View.GONE);

        if(bean.getPet() != null){
            binding.petView.setVisibility(View.VISIBLE);
            // Defaults to the form-one image, so a form value other than 1, 2 or 3 still gets a
            // picture.
            String uri = bean.getPet().getPet().getFormOneImg();
            if(bean.getPet().getForm() == 1){
                uri = bean.getPet().getPet().getFormOneImg();
            }else if(bean.getPet().getForm() == 2){
                uri = bean.getPet().getPet().getFormTwoImg();
            }else if(bean.getPet().getForm() == 3){
                uri = bean.getPet().getPet().getFormThreeImg();
            }
            Uri parse = Uri.parse(uri);
            DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(parse)
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        // Starts an animated image as soon as its final image is set.
                        @Override
                        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                            if (animatable != null) {
                                //动画启动
                                animatable.start();
                            }
                        }
                    })
                    .build();
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(parse).setResizeOptions(new ResizeOptions(10, 10)).build();
            Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setAutoPlayAnimations(true)
                    .setTapToRetryEnabled(true)
                    .build();
            binding.petView.setController(draweeController);
        }else{
            binding.petView.setVisibility(View.GONE);
        }


         // The card cover is loaded from the user's icon address.
         GlideLoader.LoderImage(mContext,bean.getIcon(),binding.coverImageView,12);
        // Each rebind of position 0 replaces the stored binding, so the slide callbacks reach the
        // view that now shows the top card.
        if(position==0) {
            this.binding = binding;
        }
        //喵频点击
        binding.petView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListener != null){
                    onClickListener.onClick(view,bean);
                }
            }
        });

        binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListener != null){
                    onClickListener.onClick(view,bean);
                }
            }
        });

    }


    /**
     * Static and independent of any card: builds a controller that requests the picture resized to
     * 200 by 140, plays animations automatically and retries on tap.
     */
    public static DraweeController getLisPicController(String url) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(
                Uri.parse(url))
                .setResizeOptions(new ResizeOptions(200, 140))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(true)
                .setTapToRetryEnabled(true)
                .build();
        return controller;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_match;
    }
}
