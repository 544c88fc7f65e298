/*
 * Reply holding the country list; LoginPresent.getCountryCode hands it to the view unchanged.
 */
package cn.tellazo.fennebex.login.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

import java.util.List;

public class GetCountryCodeResponseEntity extends BaseResponseEntity{


    public List<CountryCodeEntity> data;

}
