// Stand-in for Retrofit's @Query annotation (the obfuscated name the app uses); a() is the name.
// The Retrofit-like client e.u reads it at run time.
package e.c;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface t {
    String a();
}
