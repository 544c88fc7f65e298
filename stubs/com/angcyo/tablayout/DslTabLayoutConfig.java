// Stand-in for the DslTabLayout library (not served by any registry here): the selection settings
// of a DslTabLayout, handed to the configure function of observeIndexChange.
package com.angcyo.tablayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class DslTabLayoutConfig {
    /** Called with (old index, new index, reselect, from user) when the selected tab changes. */
    Function4<Integer, Integer, Boolean, Boolean, Unit> onSelectIndexChange;
}
