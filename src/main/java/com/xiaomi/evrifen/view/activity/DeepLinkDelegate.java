/*
 * Routes deep links by passing the app's and the library's module loaders to the dispatch base
 * class, which uses them as its parsers.
 */
package com.xiaomi.evrifen.view.activity;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.Parser;
import com.xiaomi.evrifen.base.deeplink.AppDeepLinkModuleLoader;
import com.xiaomi.evrifen.base.deeplink.LibraryDeepLinkModuleLoader;

import java.util.Arrays;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
    public DeepLinkDelegate(AppDeepLinkModuleLoader appModule,
                            LibraryDeepLinkModuleLoader libraryDeepLinkModuleLoader) {
        // The app loader comes first in the list; both loaders must be Parser subtypes for this
        // array to compile.
        super(Arrays.asList(new Parser[]{appModule, libraryDeepLinkModuleLoader}));
    }
}
