// Stand-in for NewbieGuide's page listener: told the index of each guide page as it shows.
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {
    void onPageChanged(int page);
}
