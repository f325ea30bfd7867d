package qrg.simgen.gui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import org.junit.Test;

public class DelegatingSecurityManagerTest {
	/** Calls on to another Callable; the test loads it in a class loader of its own. */
	public static class Caller implements Callable {
		private final Callable next;
		public Caller(Callable next) { this.next = next; }
		public Object call() throws Exception { return next.call(); }
	}

	/** Checks pass by unless a class of a loader below the system class loader is on the stack. */
	@Test
	public void currentClassLoaderIsTheLoaderOfTheMostRecentNonSystemClass() throws Exception {
		final DelegatingSecurityManager dsm =
			(DelegatingSecurityManager) DelegatingSecurityManager.getDelegateSecurityManager(null);
		// With only system-loaded classes on the stack, there is no current class loader.
		assertNull(dsm.currentClassLoader());

		ClassLoader child = new ClassLoader(getClass().getClassLoader()) {
			protected Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
				// Every other class goes to the parent. Caller is defined here instead, so its
				// loader is this child rather than the parent.
				if (!name.equals(Caller.class.getName()))
					return super.loadClass(name, resolve);
				try {
					InputStream in = getResourceAsStream(name.replace('.', '/') + ".class");
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					// Reads Caller's class file bytes through the parent's resources.
					for (int b = in.read(); b != -1; b = in.read())
						bytes.write(b);
					return defineClass(name, bytes.toByteArray(), 0, bytes.size());
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		};
		Callable viaChild = (Callable) child.loadClass(Caller.class.getName())
			.getConstructor(Callable.class).newInstance(new Callable() {
				public Object call() { return dsm.currentClassLoader(); }
			});
		// The anonymous Callable is loaded by the test's own loader. Caller, below it on the
		// stack, is the most recent class of a loader under the system loader.
		assertSame(child, viaChild.call());
	}
}
