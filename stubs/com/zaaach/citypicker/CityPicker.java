// Stand-in for the CityPicker library (not served by any registry here): a full-screen picker
// dialog over a searchable list of cities (the caller's list, or the one shipped in cities.txt next
// to this class) that reports the pick or the cancel to an OnPickListener.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CityPicker {
    /** Shipped list: one city a line, tab separated: name, province, pinyin, city code, ad code. */
    static final String BUILT_IN_CITIES = "cities.txt";

    private final Context mContext;
    private boolean mAnimation = true;
    private boolean mOutData;
    private List<City> mAllCities;
    private String mTopTitle;
    private String mHintValue;
    private boolean mWithSearchCode;
    private boolean mTvSearch;
    private boolean mShowLocation = true;
    private City mLocatedCity;
    private OnPickListener mListener;

    private CityPicker(Context context) {
        mContext = context;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public static CityPicker from(Fragment fragment) {
        return new CityPicker(fragment.requireContext());
    }

    public CityPicker enableAnimation(boolean enable) {
        mAnimation = enable;
        return this;
    }

    /** true: list the cities given to setAllCities instead of the shipped list. */
    public CityPicker setIsOutData(boolean outData) {
        mOutData = outData;
        return this;
    }

    public CityPicker setAllCities(List<City> cities) {
        mAllCities = cities;
        return this;
    }

    public CityPicker setTopTitle(String title) {
        mTopTitle = title;
        return this;
    }

    public CityPicker setHintValue(String hint) {
        mHintValue = hint;
        return this;
    }

    /** true: the search also matches the ad code, which each row shows after the name. */
    public CityPicker setIsWithSearchCode(boolean withSearchCode) {
        mWithSearchCode = withSearchCode;
        return this;
    }

    /** true: the list is filtered when the keyboard's search key is pressed, not while typing. */
    public CityPicker setIsTvSearch(boolean tvSearch) {
        mTvSearch = tvSearch;
        return this;
    }

    public CityPicker setShowLocation(boolean show) {
        mShowLocation = show;
        return this;
    }

    public CityPicker setLocatedCity(City city) {
        mLocatedCity = city;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        mListener = listener;
        return this;
    }

    public void show() {
        final List<City> cities = mOutData && mAllCities != null ? mAllCities : loadBuiltInCities();
        // This is a plain Dialog, not the library's DialogFragment, so it is not brought back
        // after the activity is recreated, for example on rotation.
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final boolean[] picked = {false};

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(12);

        LinearLayout header = new LinearLayout(mContext);
        header.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(mContext);
        title.setText(mTopTitle);
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(mContext);
        close.setText("\u2715");
        close.setTextColor(Color.DKGRAY);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        close.setOnClickListener(v -> dialog.cancel());
        header.addView(close);
        root.addView(header);

        final EditText search = new EditText(mContext);
        search.setHint(mHintValue);
        search.setSingleLine(true);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        LinearLayout.LayoutParams searchParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchParams.setMargins(pad, 0, pad, 0);
        root.addView(search, searchParams);

        if (mShowLocation) {
            TextView located = row(mLocatedCity != null ? label(mLocatedCity) : "\u2316 Locate");
            located.setOnClickListener(v -> {
                if (mLocatedCity == null) {
                    if (mListener != null) {
                        mListener.onLocate();
                    }
                    return;
                }
                picked[0] = true;
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onPick(-1, mLocatedCity);
                }
            });
            root.addView(located);
        }

        // The cities appear as one filtered list, without the library's side bar for jumping by
        // first letter or its grid of hot cities.
        final CityAdapter adapter = new CityAdapter(cities);
        ListView list = new ListView(mContext);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            int index = adapter.shown.get(position);
            picked[0] = true;
            dialog.dismiss();
            if (mListener != null) {
                mListener.onPick(index, cities.get(index));
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        if (mTvSearch) {
            search.setOnEditorActionListener((v, actionId, event) -> {
                adapter.filter(search.getText().toString());
                return true;
            });
        } else {
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    adapter.filter(s.toString());
                }
            });
        }

        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (!picked[0] && mListener != null) {
                mListener.onCancel();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (!mAnimation) {
                window.setWindowAnimations(0);
            }
        }
        dialog.show();
    }

    private String label(City city) {
        String name = city.getName() == null ? "" : city.getName();
        return mWithSearchCode && city.getAdCode() != null ? name + "  " + city.getAdCode() : name;
    }

    private TextView row(String text) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    static List<City> loadBuiltInCities() {
        List<City> cities = new ArrayList<>();
        InputStream in = CityPicker.class.getResourceAsStream(BUILT_IN_CITIES);
        if (in == null) {
            return cities;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\t", -1);
                if (f.length >= 5) {
                    cities.add(new City(f[0], f[1], f[2], f[3], f[4]));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + BUILT_IN_CITIES, e);
        }
        return cities;
    }

    private static boolean contains(String value, String query) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(query);
    }

    private class CityAdapter extends BaseAdapter {
        final List<City> cities;
        final List<Integer> shown = new ArrayList<>();

        CityAdapter(List<City> cities) {
            this.cities = cities;
            filter("");
        }

        void filter(String text) {
            String query = text.trim().toLowerCase(Locale.ROOT);
            shown.clear();
            for (int i = 0; i < cities.size(); i++) {
                City c = cities.get(i);
                if (query.isEmpty() || contains(c.getName(), query) || contains(c.getPinyin(), query)
                        || contains(c.getProvince(), query)
                        || (mWithSearchCode && contains(c.getAdCode(), query))) {
                    shown.add(i);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(shown.get(position));
        }

        @Override
        public long getItemId(int position) {
            return shown.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : row("");
            view.setText(label(cities.get(shown.get(position))));
            return view;
        }
    }
}
