package cn.tellazo.fennebex.login.mode.entity;

import cn.tellazo.fennebex.app.cache.MMKVManager;
import cn.tellazo.fennebex.app.common.entity.MultiNameEntity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Country entry for the country-code picker; the picker shows the text from getPickerViewText.
 */
public class CountryCodeEntity implements IPickerViewData {


    /**
     * id : 22
     * code : IT
     * en_name : Italy
     * cn_name : 意大利
     * fchar : Y(yi)
     * fchar_en : Y(yi)
     * mult_name : {"zh":"意大利","en":"Italy"}
     */

    public String id;
    public String code;
    public String en_name;
    public String cn_name;
    public String fchar;
    public String fchar_en;
    public MultiNameEntity mult_name;

    /**
     * When mult_name is absent, the label follows MMKVManager.getLanguage(): "zh" gives cn_name and
     * any other value gives en_name.
     */
    @Override
    public String getPickerViewText() {
        if(mult_name != null){
            return MultiNameEntity.getLocalName(mult_name);
        } else {
            if(MMKVManager.getLanguage().equals("zh")){
                return cn_name;
            } else {
                return en_name;
            }
        }
    }
}
