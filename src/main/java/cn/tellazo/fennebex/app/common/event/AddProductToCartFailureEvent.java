/*
 * Event carrying the id of the product whose add-to-cart failed.
 */
package cn.tellazo.fennebex.app.common.event;

public class AddProductToCartFailureEvent {
    public String productId;
    public AddProductToCartFailureEvent(String productId){this.productId = productId;}
}
