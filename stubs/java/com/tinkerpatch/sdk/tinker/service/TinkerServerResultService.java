// Stand-in for TinkerPatch's result service (hot patching can't run here).
package com.tinkerpatch.sdk.tinker.service;

public class TinkerServerResultService {
}
