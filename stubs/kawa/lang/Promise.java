// Stand-in for Kawa's kawa.lang.Promise: a delayed thunk, run once on first force.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise {
  private Object thunk;
  private Object value;
  private boolean forced;

  public Promise(Object thunk) {
    this.thunk = thunk;
  }

  public Object force() throws Throwable {
    if (!forced) {
      Object v = ((Procedure) thunk).apply0();
      if (!forced) {
        value = v;
        forced = true;
        thunk = null;
      }
    }
    return value;
  }
}
