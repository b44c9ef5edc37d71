/*
 * A Function0 that returns the string given to its constructor on every call, null included.
 */
package app.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StringSupplier extends Lambda implements Function0 {
   public final String value;

   @Override
   public Object invoke() {
      return this.value;
   }

   public StringSupplier(String str) {
      super(0);
      this.value = str;
   }
}
