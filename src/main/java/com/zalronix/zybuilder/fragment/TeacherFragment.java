/*
 * Raw-typed BaseFragment that supplies only the fragment_teacher layout and an empty initView.
 */
package com.zalronix.zybuilder.fragment;

import com.zalronix.zybuilder.R;

public class TeacherFragment extends BaseFragment{


    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher;
    }

    @Override
    public void initView() {


    }
}
