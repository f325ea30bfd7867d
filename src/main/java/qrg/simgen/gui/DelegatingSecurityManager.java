package qrg.simgen.gui;

import java.io.FileDescriptor;
import java.net.InetAddress;
import java.util.Vector;

import sunw.hotjava.bean.BeanDelegateSecurityManager;

/**
 * Security manager that forwards each check to the previously installed manager and then to the
 * bean's own, but only when a class loader is on the call stack.
 */
public class DelegatingSecurityManager extends SecurityManager {

	/**
	 * Either may veto by throwing; the foreign one may be null when nothing was installed before.
	 */
	private SecurityManager foreignSecurityManager, beanSecurityManager;

	/** @param foreignSM an object representing the existing installed
		security mgr
	*/
	private DelegatingSecurityManager(SecurityManager foreignSM) {
		foreignSecurityManager = foreignSM;
		beanSecurityManager = new BeanDelegateSecurityManager();
		// read before this manager is installed, as getParent is checked afterwards
		for (ClassLoader l = ClassLoader.getSystemClassLoader(); l != null; l = l.getParent())
			systemLoaders.addElement(l);
	}

	/** The system class loader and its parents. */
	private Vector systemLoaders = new Vector();

	/** The class loader of the most recent class on the stack that was not loaded
		by the system class loader or its parents; null if there is none.
	*/
	protected ClassLoader currentClassLoader() {
		Class[] stack = getClassContext();
		for (int i = 0; i < stack.length; i++) {
			ClassLoader cl;
			try {
				cl = stack[i].getClassLoader();
			} catch (SecurityException e) {
				// refused only for a loader not below the system class loader,
				// such as its parent
				continue;
			}
			if (cl != null && !systemLoaders.contains(cl))
				return cl;
		}
		return null;
	}
	
	public void checkPropertyAccess(String key) {
		// A null loader means only system classes are on the stack, and those calls pass
		// unchecked.
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		// The foreign manager is asked first, so its exception wins and the bean manager is never
		// consulted.
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkPropertyAccess(key);
		beanSecurityManager.checkPropertyAccess(key);
	}
	
	/**
	 * Shared across calls; the first caller's foreignSM is kept and any later argument is ignored.
	 */
	private static SecurityManager DSM = null;

	/** Creates a delegating security manager if none already exists.
	 */
	public static SecurityManager getDelegateSecurityManager(
		SecurityManager foreignSM) {

		// Not synchronized, so concurrent first calls could each build an instance.
		if (DSM == null)
			DSM = new DelegatingSecurityManager(foreignSM);
		
		return DSM;
	}
	
	public void checkPackageDefinition(String name) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkPackageDefinition(name);
		beanSecurityManager.checkPackageDefinition(name);
	}
	
	public void checkMemberAccess(Class cls, int type) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkMemberAccess(cls, type);
		beanSecurityManager.checkMemberAccess(cls, type);
	}

	public void checkPrintJobAccess() {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkPrintJobAccess();
		beanSecurityManager.checkPrintJobAccess();
	}

	public void checkAwtEventQueueAccess() {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkAwtEventQueueAccess();
		beanSecurityManager.checkAwtEventQueueAccess();
	}

	public void checkSecurityAccess(String provider) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkSecurityAccess(provider);
		beanSecurityManager.checkSecurityAccess(provider);
	}
	
	public boolean checkTopLevelWindow(Object window) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return true;
		if (foreignSecurityManager != null) {
			boolean b = foreignSecurityManager.checkTopLevelWindow(window);
			// The foreign refusal is final; the bean manager only narrows what the foreign one
			// allows.
			if (!b)
				return false;
		}
		return beanSecurityManager.checkTopLevelWindow(window);
	}
	
	public void checkListen(int port) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkListen(port);
		beanSecurityManager.checkListen(port);
	}
	
	public void checkLink(String lib){
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkLink(lib);
		beanSecurityManager.checkLink(lib);
	}
	
	public void checkWrite(String file) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkWrite(file);
		beanSecurityManager.checkWrite(file);
	}
	
	public void checkWrite(FileDescriptor fd) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkWrite(fd);
		beanSecurityManager.checkWrite(fd);
	}
	
	public void checkAccept(String host, int port) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkAccept(host, port);
		beanSecurityManager.checkAccept(host, port);
	}
	
	public void checkMulticast(InetAddress maddr) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkMulticast(maddr);
		beanSecurityManager.checkMulticast(maddr);
	}
	
	public void checkMulticast(InetAddress maddr, byte ttl) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkMulticast(maddr, ttl);
		beanSecurityManager.checkMulticast(maddr, ttl);
	}
	
	public void checkConnect(String host, int port) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkConnect(host, port);
		beanSecurityManager.checkConnect(host, port);
	}
	
	public void checkConnect(String host, int port, Object context) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkConnect(host, port, context);
		beanSecurityManager.checkConnect(host, port, context);
	}
	
	public void checkExec(String target) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkExec(target);
		beanSecurityManager.checkExec(target);
	}
	
	public void checkExit(int status) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkExit(status);
		beanSecurityManager.checkExit(status);
	}
	
	public void checkRead(String file) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkRead(file);
		beanSecurityManager.checkRead(file);
	}
	
	public void checkRead(String file, Object context) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkRead(file, context);
		beanSecurityManager.checkRead(file, context);
	}
	
	public void checkRead(FileDescriptor fd) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkRead(fd);
		beanSecurityManager.checkRead(fd);
	}
	
	public void checkDelete(String file) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkDelete(file); 
		beanSecurityManager.checkDelete(file); 
	}
	
	public void checkPackageAccess(String pkg) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkPackageAccess(pkg);
		beanSecurityManager.checkPackageAccess(pkg);
	}
	
	public void checkSystemClipboardAccess() {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkSystemClipboardAccess();
		beanSecurityManager.checkSystemClipboardAccess();
	}
	
	public void checkCreateClassLoader() {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkCreateClassLoader();
		beanSecurityManager.checkCreateClassLoader();
	}
	
	public void checkSetFactory() {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkSetFactory();
		beanSecurityManager.checkSetFactory();
	}
	
	public void checkAccess(Thread t) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkAccess(t);
		beanSecurityManager.checkAccess(t);
	}
	
	public void checkAccess(ThreadGroup g) {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkAccess(g);
		beanSecurityManager.checkAccess(g);
	}
	
	public void checkPropertiesAccess() {
		ClassLoader cl = currentClassLoader();
		if (cl == null)
			// not coming via simulator's call
			return;
		if (foreignSecurityManager != null) 
			foreignSecurityManager.checkPropertiesAccess();
		beanSecurityManager.checkPropertiesAccess();
	}
}
