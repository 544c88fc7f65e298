/*
 * Has no fields; LoginPresent.setPassword passes an instance on as is.
 */
package cn.tellazo.fennebex.login.mode.entity;

public class SetPasswordBO {
}
