// Stand-in for SmartRefreshLayout's RefreshLayout under its obfuscated name (a.f), the type that
// the obfuscated refresh listener c.g receives.
package com.scwang.smart.refresh.layout.a;

public interface f {
}
