/*
 * Home page payload whose navigation list holds the product type entries.
 */
package cn.tellazo.fennebex.home.mode.entity;

import java.util.List;

public class HomePageEntity {
   public List<HomePageProductTypeEntity> navigation;
}
