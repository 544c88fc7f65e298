/*
 * Lets the user switch the app between Chinese and English. initView shows the stored language
 * code as the selected row: "zh" selects Chinese, and any other value selects English. Tapping the
 * other row stores the new code, applies the matching Locale through MultiLanguages and posts
 * RefreshCountryCodeEvent. When the locale change reports success, it restarts MainActivity in a
 * cleared task.
 */
package com.fennebex.acetatecolors.mobile.mine.view;

import android.content.Intent;
import android.view.View;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.event.RefreshCountryCodeEvent;
import cn.tellazo.fennebex.databinding.FragmentLanguageBinding;

import com.hjq.language.MultiLanguages;
import com.fennebex.acetatecolors.mobile.main.view.MainActivity;

import java.util.Locale;

public class LanguageFragment extends BaseFragment<FragmentLanguageBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_language;
    }

    @Override
    protected void initView() {
        if (MMKVManager.getLanguage().equals("zh")) {
            binding.chinese.setSelected(true);
            binding.chineseIcon.setVisibility(View.VISIBLE);
            binding.english.setSelected(false);
        } else {
            binding.chinese.setSelected(false);
            binding.englishIcon.setVisibility(View.VISIBLE);
            binding.english.setSelected(true);
        }

        binding.chinese.setOnClickListener(v -> {
            // Re-tapping the current language is ignored, so nothing is stored or restarted.
            if (binding.chinese.isSelected()) return;
            binding.chinese.setSelected(true);
            binding.english.setSelected(false);
            binding.chineseIcon.setVisibility(View.VISIBLE);
            binding.englishIcon.setVisibility(View.GONE);
            changeLanguage("zh");
        });
        binding.english.setOnClickListener(v -> {
            if (binding.english.isSelected()) return;
            binding.chinese.setSelected(false);
            binding.english.setSelected(true);
            binding.chineseIcon.setVisibility(View.GONE);
            binding.englishIcon.setVisibility(View.VISIBLE);
            changeLanguage("en");
        });

    }

    @Override
    protected void initData() {
    }

    private void changeLanguage(String code) {
        boolean result;
        // The code is saved before the locale is applied, so it persists even when setAppLanguage
        // returns false.
        MMKVManager.setLanguage(code);
        if (code.equals("zh")) {
            result = MultiLanguages.setAppLanguage(getActivity(), Locale.CHINA);
        } else {
            result = MultiLanguages.setAppLanguage(getActivity(), Locale.ENGLISH);
        }
        EventBusCenter.getInstance().post(new RefreshCountryCodeEvent());
        // The new task with the old task cleared means no activity survives in the previous
        // locale; this fragment's own activity is finished too.
        if (result) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }

}
