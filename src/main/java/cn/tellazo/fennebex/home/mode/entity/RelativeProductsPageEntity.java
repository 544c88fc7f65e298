/*
 * Related-products payload listing summaries under goods, and it also extends BaseResponseEntity
 * itself.
 */
package cn.tellazo.fennebex.home.mode.entity;

import cn.tellazo.fennebex.app.api.BaseResponseEntity;

import java.util.List;

public class RelativeProductsPageEntity extends BaseResponseEntity {

    public List<ProductBriefInfoEntity> goods;

}
