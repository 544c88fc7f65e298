/*
 * Types payload holding the type options in one list under data.
 */
package cn.tellazo.fennebex.home.mode.entity;

import java.util.List;

public class TypesPageEntity {
    public List<TypeChoseEntity> data;//暂时没有分页信息
}
