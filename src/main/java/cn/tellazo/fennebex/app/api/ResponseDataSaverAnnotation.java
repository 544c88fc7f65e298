package cn.tellazo.fennebex.app.api;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an ApiInterface method whose successful replies are saved through HttpResponseDataSaver
 * (keyed by request path and body) and, in offline mode, answered from what was saved. Read at
 * run time by ResponseDataSaverInterceptor through Retrofit's Invocation tag.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ResponseDataSaverAnnotation {
}
