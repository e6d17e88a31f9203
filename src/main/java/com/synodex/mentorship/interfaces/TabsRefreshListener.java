/*
 * One-method callback that hands a tab refresh a single boolean click flag.
 */
package com.synodex.mentorship.interfaces;

public interface TabsRefreshListener {
    void onTabsRefresh(boolean isClicked);
}
