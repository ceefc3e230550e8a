// Stand-in for Retrofit's @Multipart annotation (the obfuscated name the app uses), a marker that the
// Retrofit-like client e.u reads at run time.
package e.c;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface l {
}
