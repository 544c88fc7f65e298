/*
 * Gives typed access to every view with an id in the activity_search layout, and offers static
 * factories that create or attach such a binding. The four inflate overloads and two bind
 * overloads end in just two calls: inflateInternal with R.layout.activity_search, or the inherited
 * bind with the same layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The object returned is a subclass whose constructor
 * passes each view to the protected constructor below, which stores it in a final field, so every
 * field is set once and afterwards only read.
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
 * The class is abstract and holds no binding logic of its own; view lookup and dirty tracking live
 * in ActivitySearchBindingImpl, which calls the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySearchBinding extends ViewDataBinding {
    /**
     * A LinearLayout here but an ImageView in ActivitySearchPortraitBinding, so code shared by
     * both layouts can treat backBtn only as a View.
     */
    @NonNull
    public final LinearLayout backBtn;
    @NonNull
    public final ImageView clearBtn;
    @NonNull
    public final NestedScrollView defaultFrame;
    @NonNull
    public final TextView historyRecordTitle;
    @NonNull
    public final RecyclerView historyRecyclerView;
    @NonNull
    public final ImageView imgFoldSp;
    @NonNull
    public final EditText inputSearch;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView material;
    @NonNull
    public final ImageView materialArrow;
    @NonNull
    public final ImageView materialDelete;
    @NonNull
    public final LinearLayout materialFrame;
    @NonNull
    public final TextView materialTitle;
    /**
     * Also differs by layout: a RelativeLayout here but a LinearLayout in the portrait binding.
     */
    @NonNull
    public final RelativeLayout popBGFrame;
    @NonNull
    public final LinearLayout popFrame;
    @NonNull
    public final RecyclerView recommendRecyclerView;
    @NonNull
    public final TextView recommendTitle;
    @NonNull
    public final TextView resultCount;
    @NonNull
    public final LinearLayout resultFrame;
    @NonNull
    public final RecyclerView resultRecyclerView;
    @NonNull
    public final ImageView searchBtn;
    @NonNull
    public final ImageView searchClearBtn;
    @NonNull
    public final RelativeLayout searchFrame;
    @NonNull
    public final ImageView showType1;
    @NonNull
    public final ImageView showType2;
    /**
     * This is the project's own cn.tellazo.base.view.TabLayout, so its API is the one declared in
     * that package.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout topFrame;
    @NonNull
    public final ImageView typeArrow;
    @NonNull
    public final RelativeLayout typeFrame;
    @NonNull
    public final TextView typeHint;
    @NonNull
    public final RecyclerView typeRecyclerView;
    @NonNull
    public final TextView typeTitle;
    @NonNull
    public final TextView year;
    @NonNull
    public final ImageView yearArrow;
    @NonNull
    public final ImageView yearDelete;
    @NonNull
    public final LinearLayout yearFrame;
    @NonNull
    public final TextView yearTitle;

    /**
     * The parameters follow the same alphabetical order as the fields, and the subclass must pass
     * its views in exactly this order. Many neighbours share a type (several ImageView or TextView
     * in a row), so a swapped argument still compiles and runs but wires the wrong view to a
     * field.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout backBtn,
                                    ImageView clearBtn, NestedScrollView defaultFrame, TextView historyRecordTitle, RecyclerView historyRecyclerView, ImageView imgFoldSp, EditText inputSearch, ImageView logo, TextView material, ImageView materialArrow,
                                    ImageView materialDelete, LinearLayout materialFrame, TextView materialTitle, RelativeLayout popBGFrame, LinearLayout popFrame, RecyclerView recommendRecyclerView, TextView recommendTitle, TextView resultCount,
                                    LinearLayout resultFrame, RecyclerView resultRecyclerView, ImageView searchBtn, ImageView searchClearBtn, RelativeLayout searchFrame, ImageView showType1, ImageView showType2, TabLayout tabLayout, TextView title,
                                    LinearLayout topFrame, ImageView typeArrow, RelativeLayout typeFrame, TextView typeHint, RecyclerView typeRecyclerView, TextView typeTitle, TextView year, ImageView yearArrow, ImageView yearDelete, LinearLayout yearFrame,
                                    TextView yearTitle) {
        // _localFieldCount tells the base class how many observable fields to track;
        // ActivitySearchBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.clearBtn = clearBtn;
        this.defaultFrame = defaultFrame;
        this.historyRecordTitle = historyRecordTitle;
        this.historyRecyclerView = historyRecyclerView;
        this.imgFoldSp = imgFoldSp;
        this.inputSearch = inputSearch;
        this.logo = logo;
        this.material = material;
        this.materialArrow = materialArrow;
        this.materialDelete = materialDelete;
        this.materialFrame = materialFrame;
        this.materialTitle = materialTitle;
        this.popBGFrame = popBGFrame;
        this.popFrame = popFrame;
        this.recommendRecyclerView = recommendRecyclerView;
        this.recommendTitle = recommendTitle;
        this.resultCount = resultCount;
        this.resultFrame = resultFrame;
        this.resultRecyclerView = resultRecyclerView;
        this.searchBtn = searchBtn;
        this.searchClearBtn = searchClearBtn;
        this.searchFrame = searchFrame;
        this.showType1 = showType1;
        this.showType2 = showType2;
        this.tabLayout = tabLayout;
        this.title = title;
        this.topFrame = topFrame;
        this.typeArrow = typeArrow;
        this.typeFrame = typeFrame;
        this.typeHint = typeHint;
        this.typeRecyclerView = typeRecyclerView;
        this.typeTitle = typeTitle;
        this.year = year;
        this.yearArrow = yearArrow;
        this.yearDelete = yearDelete;
        this.yearFrame = yearFrame;
        this.yearTitle = yearTitle;
    }

    /**
     * This is the common entry point. As with LayoutInflater, a null root gives the inflated view
     * no parent layout params and leaves attachToRoot without effect.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates through the data binding framework, which creates the binding for
        // R.layout.activity_search; the type argument only fixes the return type.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and ends in the variant below, which leaves the
        // view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the result's getRoot() is detached; the caller must add
        // it to a container or pass it to setContentView.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    /**
     * Use this for a hierarchy already inflated from activity_search; the layout id passed on
     * selects which binding is created.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns the base type, and the cast narrows it to this layout's
        // binding.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
