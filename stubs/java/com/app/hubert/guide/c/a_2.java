// Stand-in for NewbieGuide's GuidePage under its obfuscated name.
package com.app.hubert.guide.c;

import com.app.hubert.guide.model.GuidePage;

public class a_2 extends GuidePage {
}
