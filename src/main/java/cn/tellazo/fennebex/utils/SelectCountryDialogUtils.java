/*
 * Shows a country picker dialog built on a wheel and reports the chosen country when the user
 * confirms. The show methods put the choice in a static field: it starts at the list's first
 * entry, moves to the entry matching the current item, and then follows the wheel until the
 * confirm handler passes it to the listener. Because that field is static, all dialogs opened by
 * this class share it, and each call to show resets it.
 */
package cn.tellazo.fennebex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.fennebex.App;
import cn.tellazo.fennebex.R;
import cn.tellazo.fennebex.login.mode.entity.CountryCodeEntity;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SelectCountryDialogUtils {

    public interface OnCountrySelectListener {
        void onSelected(CountryCodeEntity countryCodeEntity);
    }

    /**
     * Holds the country the user is on right now, and is read by the confirm handler when it is
     * clicked.
     */
    private static CountryCodeEntity selectCountry;

    /**
     * 显示区域
     */
    public static void show(Activity activity, List<CountryCodeEntity> items,
                            OnCountrySelectListener listener) {
        // A null current item means that no entry is preselected, so the wheel starts on the first
        // country.
        show(activity, items, null, listener);
    }

    public static void show(Activity activity, List<CountryCodeEntity> items, CountryCodeEntity currentItem,
                            OnCountrySelectListener listener) {
        // The list must not be empty, because get(0) throws on an empty list; this default is used
        // whenever no item matches the current one.
        selectCountry = items.get(0);

        Dialog dialog = new AlertDialog.Builder(activity).create();
        LinearLayout view =
                (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_select_country, null);
        // The custom layout goes onto the window after show(), so it replaces the content the
        // AlertDialog set up, and the transparent background lets the layout's own shape show
        // through.
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // On tablets the dialog is fixed at 600dp wide; elsewhere it keeps the default AlertDialog
        // width.
        if (App.getInstance().isOnPad()) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = UIUtil.dip2px(activity, 600);
            dialog.getWindow().setAttributes(params);
        }

        ImageView closeBtn = view.findViewById(R.id.closeBtn);
        TextView cancelBtn = view.findViewById(R.id.cancelBtn);
        TextView confirmBtn = view.findViewById(R.id.confirmBtn);
        WheelView wheelView = view.findViewById(R.id.wheelview);

        wheelView.setLineSpacingMultiplier(3);
        wheelView.setTextSize(14);
        wheelView.setCyclic(false);
        if (currentItem != null) {
            // The items are matched by id through equals, not by object identity, so an equal
            // entry from a freshly loaded list is still found; only the first match is used.
            for (int i=0; i<items.size(); i++) {
                if (items.get(i).id.equals(currentItem.id)) {
                    wheelView.setCurrentItem(i);
                    selectCountry = items.get(i);
                    break;
                }
            }
        }
        wheelView.setAdapter(new ArrayWheelAdapter<>(items));
        wheelView.setOnItemSelectedListener(index -> {
            selectCountry = items.get(index);
        });

        // Close and cancel only dismiss the dialog, so the listener is not called.
        closeBtn.setOnClickListener(v -> dialog.dismiss());
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        confirmBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(selectCountry);
            }
            dialog.dismiss();
        });
    }


}
