/*
 * Stacks each URL passed under "imageUrl" as a full-width image in llImages, loaded through Glide.
 */
package com.zalronix.zybuilder.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zalronix.zybuilder.R;

import java.util.List;

/**
 * A course package's introduction: its description images ("imageUrl"), one under another.
 */
public class ZYIntroductionFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_introduction;
    }

    @Override
    public void initView() {
        LinearLayout images = rootView.findViewById(R.id.llImages);
        // Missing arguments or a missing list leave the container empty.
        List<?> urls = getArguments() == null ? null : (List<?>) getArguments().getSerializable("imageUrl");
        if (urls == null) {
            return;
        }
        for (Object url : urls) {
            ImageView image = new ImageView(activity);
            // Each image fills the width with wrapped height and adjusted bounds, so it keeps its
            // aspect ratio.
            image.setAdjustViewBounds(true);
            images.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            Glide.with(activity).load((String) url).into(image);
        }
    }
}
