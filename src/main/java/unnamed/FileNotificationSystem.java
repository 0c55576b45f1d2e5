/*
 * Picks one process-wide file notification implementation and loads it by reflection when the
 * class initializes. A system property can name the class; otherwise the platform decides between
 * Linux, Mac and a fallback for all others. The chosen class must have a public static no-argument
 * getInstance method that returns a FileNotificationSystem. Callers reach it through getInstance
 * and ask it for watchers.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

public abstract class FileNotificationSystem {
    private static FileNotificationSystem defaultSystem;

    // The implementation can be chosen with a system property, otherwise it depends on the platform.
    static {
        String className = System.getProperty("file-notification-system");

        if (className == null) {
            if (Platform.isLinux()) {
                className = "com.drarovan.base.file_notification.linux.LinuxFileNotificationSystem";
            } else if (Platform.isMac()) {
                className = "com.drarovan.base.file_notification.osx.MacFileNotificationSystem";
            } else {
                className = "com.drarovan.base.file_notification.jnotify.JNotifyFileNotificationSystem";
            }
        }

        try {
            final Class<?> clazz = Class.forName(className);
            final Method getInstanceMethod = clazz.getMethod("getInstance");
            defaultSystem = (FileNotificationSystem) getInstanceMethod.invoke(null);
        } catch (final Throwable th) {
            // Any failure, such as a missing class or method, aborts class initialization, so
            // later uses of this class fail as well.
            throw new IllegalStateException("Could not create default file notification system", th);
        }
        if (defaultSystem == null) {
            throw new IllegalStateException("Default file notification system is null");
        }
    }

    public abstract FileWatcher createWatcher(File fileToWatch, int filter, boolean watchSubtree, FileObserver fileObserver) throws IOException;

    public static FileNotificationSystem getInstance() {
        assert Assert.isTrue(defaultSystem != null);
        return defaultSystem;
    }
}
