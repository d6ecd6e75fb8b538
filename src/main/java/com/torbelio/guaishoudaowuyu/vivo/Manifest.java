/*
 * Defines one permission name string as a constant nested in a permission holder class.
 */
package com.torbelio.guaishoudaowuyu.vivo;

/**
 * 配置清单
 */
public final class Manifest {
    public final static class permission {
        public static final String TT_PANGOLIN =
                "com.torbelio.guaishoudaowuyu.vivo.openadsdk.permission.TT_PANGOLIN";
    }
}
