/*
 * Reads the room details from the launching intent and formats them into one text through the
 * live_room string, with the class name as the title. Only the nickname is replaced by an empty
 * string when missing; the other extras are passed to the format unchanged, null included.
 */
package com.zalronix.zybuilder.activity;

import android.content.Intent;
import android.widget.TextView;

import com.zalronix.zybuilder.R;

/**
 * The live room. The live-video service is outside this build, so the screen shows the class
 * ("LiveClassName") and the room it would join from its extras: "Domain", "ServiceType", "Num",
 * "JoinPwd" and the optional "NickName".
 */
public class ZYSeeding2Activity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_room;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Read first so a missing value can be replaced by "" before formatting.
        String nickName = intent.getStringExtra("NickName");
        ((TextView) findViewById(R.id.tvTitle)).setText(intent.getStringExtra("LiveClassName"));
        ((TextView) findViewById(R.id.tvLiveRoom)).setText(getString(R.string.live_room, intent.getStringExtra("Domain"),
                intent.getStringExtra("ServiceType"), intent.getStringExtra("Num"), intent.getStringExtra("JoinPwd"),
                nickName == null ? "" : nickName));
    }
}
