// Stand-in for LeanCloud's GetCallback: receives a fetched object, or null and the error.
package com.avos.avoscloud;

public abstract class GetCallback<T extends AVObject> {
    public abstract void done(T object, AVException e);
}
