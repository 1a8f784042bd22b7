/*
 * Loads a procedure icon once, at class initialization, through the platform IconManager.
 */
package com.intellij.grpc;

import com.intellij.ui.IconManager;

import javax.swing.Icon;

import org.jetbrains.annotations.NotNull;

public final class GrpcIcons {
    public static final @NotNull Icon Procedure = load("icons/procedure.svg", -1863415481, 2);

    private static @NotNull Icon load(@NotNull String path, int cacheKey, int flags) {
        // This class's loader resolves the path against resources packaged with GrpcIcons.
        return IconManager.getInstance().loadRasterizedIcon(path, GrpcIcons.class.getClassLoader(), cacheKey, flags);
    }
}
