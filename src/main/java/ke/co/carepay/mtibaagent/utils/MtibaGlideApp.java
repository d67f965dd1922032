package ke.co.carepay.mtibaagent.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * This {@link AppGlideModule} is declared so that generated API after annotation processing
 * is more clear to use. This module should have no options, and should simply use the default
 * implementations of everything.
 *
 * <p>This class in particular extends {@link AppGlideModule}. See the Javadoc for {@link
 * AppGlideModule} for more information.
 */
@GlideModule(glideName = "GlideApp")
public final class MtibaGlideApp extends AppGlideModule {
  // Intentionally left empty.
}
