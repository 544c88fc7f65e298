/*
 * Lets the user switch the app between Chinese and English. The stored language decides which row
 * starts out selected, and any value other than "zh" counts as English. A tap on the row that is
 * not selected swaps the selection and its check icon, then calls changeLanguage. That method
 * saves the choice, applies the locale, posts a refresh event and, if applying the locale
 * succeeded, restarts MainActivity.
 */
package cn.tellazo.fennebex.mine.view;

import android.content.Intent;
import android.view.View;

import cn.tellazo.base.fragment.BaseFragment;
import cn.tellazo.base.utils.EventBusCenter;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.event.RefreshCountryCodeEvent;
import cn.tellazo.fennebex.databinding.FragmentLanguageBinding;
import cn.tellazo.fennebex.main.view.MainActivity;

import com.hjq.language.MultiLanguages;

import java.util.Locale;

public class LanguageFragment extends BaseFragment<FragmentLanguageBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_language;
    }

    @Override
    protected void initView() {
        // Only the icon of the active language is set visible here; the other keeps its visibility
        // from the layout.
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
            // A tap on the language that is already active is ignored, so the app is not restarted
            // for nothing.
            if (binding.chinese.isSelected()) {
                return;
            }
            binding.chinese.setSelected(true);
            binding.english.setSelected(false);

            binding.chineseIcon.setVisibility(View.VISIBLE);
            binding.englishIcon.setVisibility(View.GONE);

            changeLanguage("zh");
        });

        binding.english.setOnClickListener(v -> {
            if (binding.english.isSelected()) {
                return;
            }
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

    private void changeLanguage(String language) {
        // The choice is saved before it is applied, so it stays stored even when setAppLanguage
        // returns false.
        MMKVManager.setLanguage(language);
        boolean success = false;
        if (language.equals("zh")) {
            success = MultiLanguages.setAppLanguage(getActivity(), Locale.CHINA);
        } else {
            success = MultiLanguages.setAppLanguage(getActivity(), Locale.ENGLISH);
        }
        // The event is posted whether or not the locale change succeeded.
        EventBusCenter.getInstance().post(new RefreshCountryCodeEvent());
        if (success) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            // Clearing the task rebuilds every screen from MainActivity, so each one is inflated
            // again under the new locale.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }
}
