// Stand-in for Tinker's UpgradePatch (hot patching can't run here).
package com.tencent.tinker.lib.patch;

public class UpgradePatch {
}
