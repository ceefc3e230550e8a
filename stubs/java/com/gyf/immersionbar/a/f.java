// Stand-in for ImmersionBar's SimpleImmersionFragment (obfuscated com.gyf.immersionbar.a.f): a
// Fragment that runs initImmersionBar() and setupImmersionBar() each time it becomes visible with
// its activity created; both do nothing until a fragment overrides them with ImmersionBar calls.
package com.gyf.immersionbar.a;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class f extends Fragment {
    private boolean activityCreated;

    public void initImmersionBar() {
    }

    public void setupImmersionBar() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        if (getUserVisibleHint() && !isHidden()) {
            applyImmersionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && activityCreated) {
            applyImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && activityCreated) {
            applyImmersionBar();
        }
    }

    private void applyImmersionBar() {
        initImmersionBar();
        setupImmersionBar();
    }
}
