/*
 * A result callback with a chain of onError overloads: the three-argument form calls the
 * two-argument form, which calls the message-only form. A subclass can override whichever level
 * carries the detail it needs and still be reached from the richer calls. Only onSuccess must be
 * implemented; every error form and onEmpty do nothing unless overridden.
 */
package cn.tellazo.fennebex.app.data;

public abstract class CommonCallback<T> {

    public abstract void onSuccess(T t);

    /**
     * responseString is dropped here, so it reaches only subclasses that override this overload.
     */
    public void onError(String msg, int code, String responseString){
        this.onError(msg,code);
    }

    public void onError(String msg, int code) {
         this.onError(msg);
    }

    public void onError(String msg) {
    }

    public void onEmpty() {
    }

}
