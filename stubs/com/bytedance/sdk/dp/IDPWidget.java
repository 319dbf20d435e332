// Stand-in for the Pangolin content SDK (com.bytedance.sdk.dp, not served): a content widget and its page.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void refresh();

    boolean canBackPress();

    void destroy();
}
