// Stand-in for Tinker's PatchResult (hot patching can't run here).
package com.tencent.tinker.lib.service;

public class PatchResult {
}
