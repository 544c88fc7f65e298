/*
 * Gives typed access to every view with an id in the activity_search_portrait layout, with the
 * same factory shape as ActivitySearchBinding. The inflate overloads end in inflateInternal with
 * R.layout.activity_search_portrait, the bind overloads end in the inherited bind with that id,
 * and the overloads without a component supply DataBindingUtil.getDefaultComponent(). A concrete
 * subclass passes each view to the protected constructor, which stores it once in a final field.
 * The 42 fields here differ from the 38 in ActivitySearchBinding in names and types, so the two
 * bindings cannot stand in for each other.
 */
package cn.tellazo.fennebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tellazo.base.view.TabLayout;
import cn.tellazo.fennebex.R;

/**
 * The class is abstract and holds no logic; view lookup and dirty tracking are in
 * ActivitySearchPortraitBindingImpl.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySearchPortraitBinding extends ViewDataBinding {
    /**
     * An ImageView here but a LinearLayout in ActivitySearchBinding.
     */
    @NonNull
    public final ImageView backBtn;
    /**
     * Only this layout has blankArea, doneBtn, filterFrame, inputClearBtn, line, middle, opsFrame,
     * type, typeClearBtn, typeOpsBtnFrame, materialOpsListView, yearOpsListView and
     * typeOpsListView. In turn, fields of ActivitySearchBinding such as logo, searchClearBtn,
     * typeHint or yearDelete have no counterpart here.
     */
    @NonNull
    public final TextView blankArea;
    @NonNull
    public final ImageView clearBtn;
    @NonNull
    public final NestedScrollView defaultFrame;
    @NonNull
    public final TextView doneBtn;
    @NonNull
    public final RelativeLayout filterFrame;
    @NonNull
    public final TextView historyRecordTitle;
    @NonNull
    public final RecyclerView historyRecyclerView;
    @NonNull
    public final ImageView imgFoldSp;
    @NonNull
    public final ImageView inputClearBtn;
    @NonNull
    public final EditText inputSearch;
    @NonNull
    public final TextView line;
    @NonNull
    public final TextView material;
    @NonNull
    public final ImageView materialArrow;
    @NonNull
    public final LinearLayout materialFrame;
    @NonNull
    public final RecyclerView materialOpsListView;
    @NonNull
    public final TextView middle;
    @NonNull
    public final RelativeLayout opsFrame;
    /**
     * A LinearLayout here but a RelativeLayout in ActivitySearchBinding.
     */
    @NonNull
    public final LinearLayout popBGFrame;
    @NonNull
    public final LinearLayout popFrame;
    @NonNull
    public final RecyclerView recommendRecyclerView;
    @NonNull
    public final TextView recommendTitle;
    @NonNull
    public final TextView resultCount;
    /**
     * A RelativeLayout here but a LinearLayout in ActivitySearchBinding.
     */
    @NonNull
    public final RelativeLayout resultFrame;
    @NonNull
    public final RecyclerView resultRecyclerView;
    @NonNull
    public final ImageView searchBtn;
    @NonNull
    public final RelativeLayout searchFrame;
    @NonNull
    public final ImageView showType1;
    @NonNull
    public final ImageView showType2;
    /**
     * This is the project's own cn.tellazo.base.view.TabLayout, the same class that
     * ActivitySearchBinding uses.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout topFrame;
    @NonNull
    public final TextView type;
    @NonNull
    public final ImageView typeArrow;
    @NonNull
    public final TextView typeClearBtn;
    /**
     * A LinearLayout here but a RelativeLayout in ActivitySearchBinding.
     */
    @NonNull
    public final LinearLayout typeFrame;
    @NonNull
    public final LinearLayout typeOpsBtnFrame;
    @NonNull
    public final RecyclerView typeOpsListView;
    @NonNull
    public final TextView year;
    @NonNull
    public final ImageView yearArrow;
    @NonNull
    public final LinearLayout yearFrame;
    @NonNull
    public final RecyclerView yearOpsListView;

    /**
     * The 42 view parameters are in the same alphabetical order as the fields. The subclass must
     * match this order exactly, because adjacent parameters of the same type, such as the TextView
     * run of line, material, or of title and type, would accept a swap without any error.
     */
    protected ActivitySearchPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn, TextView blankArea, ImageView clearBtn, NestedScrollView defaultFrame,
                                            TextView doneBtn, RelativeLayout filterFrame, TextView historyRecordTitle, RecyclerView historyRecyclerView, ImageView imgFoldSp, ImageView inputClearBtn, EditText inputSearch, TextView line, TextView material, ImageView materialArrow, LinearLayout materialFrame, RecyclerView materialOpsListView,
                                            TextView middle, RelativeLayout opsFrame, LinearLayout popBGFrame, LinearLayout popFrame, RecyclerView recommendRecyclerView, TextView recommendTitle, TextView resultCount, RelativeLayout resultFrame, RecyclerView resultRecyclerView, ImageView searchBtn, RelativeLayout searchFrame, ImageView showType1, ImageView showType2, TabLayout tabLayout, TextView title, LinearLayout topFrame, TextView type,
                                            ImageView typeArrow, TextView typeClearBtn, LinearLayout typeFrame, LinearLayout typeOpsBtnFrame, RecyclerView typeOpsListView, TextView year, ImageView yearArrow, LinearLayout yearFrame, RecyclerView yearOpsListView) {
        // _localFieldCount tells the base class how many observable fields to track;
        // ActivitySearchPortraitBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.blankArea = blankArea;
        this.clearBtn = clearBtn;
        this.defaultFrame = defaultFrame;
        this.doneBtn = doneBtn;
        this.filterFrame = filterFrame;
        this.historyRecordTitle = historyRecordTitle;
        this.historyRecyclerView = historyRecyclerView;
        this.imgFoldSp = imgFoldSp;
        this.inputClearBtn = inputClearBtn;
        this.inputSearch = inputSearch;
        this.line = line;
        this.material = material;
        this.materialArrow = materialArrow;
        this.materialFrame = materialFrame;
        this.materialOpsListView = materialOpsListView;
        this.middle = middle;
        this.opsFrame = opsFrame;
        this.popBGFrame = popBGFrame;
        this.popFrame = popFrame;
        this.recommendRecyclerView = recommendRecyclerView;
        this.recommendTitle = recommendTitle;
        this.resultCount = resultCount;
        this.resultFrame = resultFrame;
        this.resultRecyclerView = resultRecyclerView;
        this.searchBtn = searchBtn;
        this.searchFrame = searchFrame;
        this.showType1 = showType1;
        this.showType2 = showType2;
        this.tabLayout = tabLayout;
        this.title = title;
        this.topFrame = topFrame;
        this.type = type;
        this.typeArrow = typeArrow;
        this.typeClearBtn = typeClearBtn;
        this.typeFrame = typeFrame;
        this.typeOpsBtnFrame = typeOpsBtnFrame;
        this.typeOpsListView = typeOpsListView;
        this.year = year;
        this.yearArrow = yearArrow;
        this.yearFrame = yearFrame;
        this.yearOpsListView = yearOpsListView;
    }

    /**
     * Like LayoutInflater, a null root means no parent layout params, and in that case
     * attachToRoot has no effect.
     */
    @NonNull
    public static ActivitySearchPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the data binding framework for R.layout.activity_search_portrait; the
        // type argument only sets the return type.
        return ViewDataBinding.<ActivitySearchPortraitBinding>inflateInternal(inflater, R.layout.activity_search_portrait, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component and ends in the variant below, which never attaches the
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, getRoot() of the result is detached, and the caller must
        // place it in a container or pass it to setContentView.
        return ViewDataBinding.<ActivitySearchPortraitBinding>inflateInternal(inflater, R.layout.activity_search_portrait, null, false, component);
    }

    /**
     * Use this for a hierarchy already inflated from activity_search_portrait; the layout id
     * passed on decides which binding is created.
     */
    public static ActivitySearchPortraitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchPortraitBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns the base type, and the cast narrows it to this layout's
        // binding.
        return (ActivitySearchPortraitBinding)bind(component, view, R.layout.activity_search_portrait);
    }
}
