/*
 * Inflates the overlay panel layout and confirms that a fixed set of toggle views is present as
 * StyledToggleButtonWDrawable, keeping only the root ScrollView. The static inflate runs a nested
 * chain of ViewFinder.findChild lookups, one per id. A local int records the id under test. When a
 * lookup yields null, control falls out of the chain to code that turns that id into a resource
 * name and throws. Only a chain that passes completely constructs an instance, so a binding
 * returned by inflate holds the root of a layout in which every checked toggle was found.
 */
package app.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import me.selrilor.esp.R;
import me.selrilor.esp.extend.StyledToggleButtonWDrawable;

import app.codec.CompatUtils;

import app.session.ViewFinder;

/**
 * Holds a single reference. The toggles checked in inflate are not stored, so code that needs them
 * must reach them through the scroll view.
 */
public final class OverlayBinding {
    /**
     * Root of the inflated layout, assigned once by the constructor. Reading this field and
     * calling getScrollView return the same object.
     */
    public final ScrollView scrollView;

    /**
     * Stores the given view without checking it. Only inflate ensures a non-null root whose
     * toggles were all found; code that calls the constructor directly gets no such check.
     */
    public OverlayBinding(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    // Inflates the layout and checks its views; throws naming the first view that is missing.
    public static OverlayBinding inflate(LayoutInflater layoutInflater) {
        // Inflating with a null root and attachToRoot false returns the layout's own root view,
        // attached to no parent. Layout parameters that a parent would supply are not applied, so
        // whoever adds this view to a container must provide them.
        View inflate = layoutInflater.inflate(R.layout.panel_overlay, null, false);
        // i holds the id being tested and is reassigned before each lookup. When a lookup returns
        // null, control leaves the chain with i still set to that id, and the code after the chain
        // turns it into the exception message.
        int i = 2131361884;
        // Each step casts the found view to StyledToggleButtonWDrawable and only compares it with
        // null, then drops the reference. If a view exists under the id but has another type, the
        // cast throws ClassCastException instead of the NullPointerException built below.
        if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131361884)) != null) {
            // Worked trace: if the lookup above succeeds and the one below returns null, i stays
            // 2131361888, so the thrown message names that id's resource rather than the one
            // already found.
            i = 2131361888;
            // The assignment to i must come before its lookup. Reversed, i would still hold the
            // previous id, which was found, and the message would name the wrong view.
            if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131361888)) != null) {
                i = 2131361896;
                if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131361896)) != null) {
                    i = 2131361897;
                    if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131361897)) != null) {
                        i = 2131361898;
                        if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131361898)) != null) {
                            i = 2131361899;
                            if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131361899)) != null) {
                                i = 2131361900;
                                if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131361900)) != null) {
                                    i = 2131361901;
                                    if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131361901)) != null) {
                                        i = 2131361902;
                                        if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131361902)) != null) {
                                            i = 2131361909;
                                            // The ids rise numerically along the chain (2131361902
                                            // is followed by 2131361909). So the id reported is
                                            // the missing one with the smallest value in this
                                            // order, which need not be the first such view in the
                                            // layout file.
                                            if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131361909)) != null) {
                                                i = 2131361929;
                                                if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131361929)) != null) {
                                                    i = 2131361930;
                                                    if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131361930)) != null) {
                                                        i = 2131361931;
                                                        if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131361931)) != null) {
                                                            i = 2131361932;
                                                            if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131361932)) != null) {
                                                                i = 2131361940;
                                                                if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131361940)) != null) {
                                                                    i = 2131361992;
                                                                    if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131361992)) != null) {
                                                                        // The chain stops at the first failure. One call
                                                                        // reports a single missing id even when several are
                                                                        // absent, and the ids after it are never looked up.
                                                                        i = 2131362066;
                                                                        if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362066)) != null) {
                                                                            i = 2131362115;
                                                                            // In Java a null reference passes a cast without
                                                                            // error, so a missing view never trips the cast
                                                                            // here; only the null comparison decides whether the
                                                                            // chain continues.
                                                                            if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362115)) != null) {
                                                                                i = 2131362157;
                                                                                if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362157)) != null) {
                                                                                    i = 2131362169;
                                                                                    if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362169)) != null) {
                                                                                        i = 2131362198;
                                                                                        if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362198)) != null) {
                                                                                            i = 2131362206;
                                                                                            if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362206)) != null) {
                                                                                                i = 2131362241;
                                                                                                if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362241)) != null) {
                                                                                                    i = 2131362247;
                                                                                                    if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362247)) != null) {
                                                                                                        i = 2131362253;
                                                                                                        if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362253)) != null) {
                                                                                                            i = 2131362256;
                                                                                                            if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362256)) != null) {
                                                                                                                i = 2131362257;
                                                                                                                if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362257)) != null) {
                                                                                                                    i = 2131362258;
                                                                                                                    if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362258)) != null) {
                                                                                                                        i = 2131362264;
                                                                                                                        if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362264)) != null) {
                                                                                                                            i = 2131362346;
                                                                                                                            if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362346)) != null) {
                                                                                                                                i = 2131362412;
                                                                                                                                if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362412)) != null) {
                                                                                                                                    i = 2131362436;
                                                                                                                                    if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362436)) != null) {
                                                                                                                                        i = 2131362522;
                                                                                                                                        // Each later lookup runs only after all earlier ones
                                                                                                                                        // succeeded. A failed inflate therefore costs the
                                                                                                                                        // lookups up to the missing id plus one
                                                                                                                                        // resource-name lookup.
                                                                                                                                        if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362522)) != null) {
                                                                                                                                            i = 2131362589;
                                                                                                                                            if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362589)) != null) {
                                                                                                                                                i = 2131362591;
                                                                                                                                                if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362591)) != null) {
                                                                                                                                                    i = 2131362617;
                                                                                                                                                    if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362617)) != null) {
                                                                                                                                                        i = 2131362618;
                                                                                                                                                        if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362618)) != null) {
                                                                                                                                                            i = 2131362619;
                                                                                                                                                            if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362619)) != null) {
                                                                                                                                                                i = 2131362620;
                                                                                                                                                                if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362620)) != null) {
                                                                                                                                                                    i = 2131362621;
                                                                                                                                                                    if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362621)) != null) {
                                                                                                                                                                        // The root is cast to ScrollView partway through the
                                                                                                                                                                        // chain, after the earlier lookups have passed. The
                                                                                                                                                                        // cast does not depend on findChild. If the layout
                                                                                                                                                                        // root has another type, it throws
                                                                                                                                                                        // ClassCastException here and the remaining ids are
                                                                                                                                                                        // never checked.
                                                                                                                                                                        ScrollView scrollView = (ScrollView) inflate;
                                                                                                                                                                        // The remaining checks follow the same pattern.
                                                                                                                                                                        // scrollView is in scope only inside this branch,
                                                                                                                                                                        // which is why the success return sits innermost.
                                                                                                                                                                        i = 2131362709;
                                                                                                                                                                        if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362709)) != null) {
                                                                                                                                                                            i = 2131362728;
                                                                                                                                                                            if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362728)) != null) {
                                                                                                                                                                                i = 2131362773;
                                                                                                                                                                                if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362773)) != null) {
                                                                                                                                                                                    i = 2131362885;
                                                                                                                                                                                    if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362885)) != null) {
                                                                                                                                                                                        i = 2131362886;
                                                                                                                                                                                        if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362886)) != null) {
                                                                                                                                                                                            i = 2131362887;
                                                                                                                                                                                            if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362887)) != null) {
                                                                                                                                                                                                i = 2131362903;
                                                                                                                                                                                                // Last check in the chain. The branch below is the
                                                                                                                                                                                                // only place this method builds an OverlayBinding.
                                                                                                                                                                                                if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362903)) != null) {
                                                                                                                                                                                                    // Reached only when every lookup returned non-null.
                                                                                                                                                                                                    // The new instance keeps the root and nothing else.
                                                                                                                                                                                                    return new OverlayBinding(scrollView);
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of a failed branch, because success returns inside the
        // chain. getResourceName turns i into the package:type/entry form of the id that failed.
        // If i matches no resource, the call throws Resources.NotFoundException instead.
        String resourceName = inflate.getResources().getResourceName(i);
        // The message is the string from CompatUtils.xorToString on the two byte arrays, followed
        // by the resource name. This path never returns normally, so a caller receives either a
        // complete binding or an exception.
        throw new NullPointerException(CompatUtils.xorToString(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    /**
     * Returns the same reference held in the public field.
     */
    public final ScrollView getScrollView() {
        return this.scrollView;
    }
}
