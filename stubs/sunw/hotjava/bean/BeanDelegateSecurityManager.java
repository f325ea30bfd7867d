// Stands in for the HotJava HTML component's class sunw.hotjava.bean.BeanDelegateSecurityManager.
// The stand-in browser bean needs no restrictions of its own, so this security manager permits
// everything.
package sunw.hotjava.bean;

import java.security.Permission;

public class BeanDelegateSecurityManager extends SecurityManager {

    public void checkPermission(Permission perm) {
    }

    public void checkPermission(Permission perm, Object context) {
    }
}
