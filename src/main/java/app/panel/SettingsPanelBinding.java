/*
 * Inflates the settings panel layout and collects its views into final fields: toggles, text
 * views, seek bars, one plain ToggleButton and a LinearLayout, along with the root ScrollView. The
 * static inflate looks up each id through ViewFinder.findChild in a nested chain. Some results are
 * kept as constructor arguments; others are only checked against null. A local int records the id
 * under test. A null lookup drops out of the chain to code that converts that id to a resource
 * name and throws, so a binding is returned only after every lookup has succeeded. The constructor
 * then stores the references in the order inflate passes them.
 */
package app.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import me.selrilor.esp.R;
import me.selrilor.esp.extend.StyledToggleButton;
import me.selrilor.esp.extend.StyledToggleButtonWDrawable;

import app.codec.CompatUtils;

import app.session.ViewFinder;

/**
 * Every field holds a view from one inflate call, and no code in this class reassigns them. The
 * number suffixes follow lookup order among the views that are kept, so a suffix says nothing
 * about position in the layout file.
 */
public final class SettingsPanelBinding {
    /**
     * Root of the inflated layout, also returned by getScrollView.
     */
    public final ScrollView scrollView;
    /**
     * This is the first of nine StyledToggleButton fields filled from the early part of the chain.
     * Views that are only checked for presence get no field, so styledToggleButton6 comes from the
     * lookup that follows such a presence-only check.
     */
    public final StyledToggleButton styledToggleButton;
    public final StyledToggleButton styledToggleButton2;
    public final StyledToggleButton styledToggleButton3;
    public final StyledToggleButton styledToggleButton4;
    public final StyledToggleButton styledToggleButton5;
    public final StyledToggleButton styledToggleButton6;
    public final StyledToggleButton styledToggleButton7;
    public final StyledToggleButton styledToggleButton8;
    public final StyledToggleButton styledToggleButton9;
    /**
     * Ten TextView fields, filled from consecutive lookups. They are bound before the root is cast
     * to ScrollView.
     */
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    /**
     * The ten SeekBar fields are looked up after the root cast, so inflate reaches them only when
     * the root really is a ScrollView.
     */
    public final SeekBar seekBar;
    public final SeekBar seekBar2;
    public final SeekBar seekBar3;
    public final SeekBar seekBar4;
    public final SeekBar seekBar5;
    public final SeekBar seekBar6;
    public final SeekBar seekBar7;
    public final SeekBar seekBar8;
    public final SeekBar seekBar9;
    public final SeekBar seekBar10;
    /**
     * styledToggleButton10 and styledToggleButton11 come from lookups made after the seek bars,
     * separate from the first nine toggles.
     */
    public final StyledToggleButton styledToggleButton10;
    public final StyledToggleButton styledToggleButton11;
    /**
     * This view is cast to plain ToggleButton rather than StyledToggleButton. If the view under
     * its id is not a ToggleButton, inflate throws ClassCastException at that lookup.
     */
    public final ToggleButton toggleButton;
    /**
     * Found under its own id inside the layout; it is a different view from the root.
     */
    public final LinearLayout linearLayout;
    public final TextView textView11;
    public final TextView textView12;
    /**
     * Filled from the final lookup in the chain, the last one inflate runs before constructing the
     * binding.
     */
    public final StyledToggleButton styledToggleButton12;

    /**
     * Stores each argument as given, with no null checks; inflate passes only non-null views. Many
     * parameters share a type, so the compiler cannot catch two swapped arguments. The order must
     * match the field list, and inflate's final call follows it, passing scrollView first even
     * though that value is obtained partway through the chain.
     */
    public SettingsPanelBinding(ScrollView scrollView, StyledToggleButton styledToggleButton, StyledToggleButton styledToggleButton2, StyledToggleButton styledToggleButton3, StyledToggleButton styledToggleButton4, StyledToggleButton styledToggleButton5, StyledToggleButton styledToggleButton6, StyledToggleButton styledToggleButton7, StyledToggleButton styledToggleButton8, StyledToggleButton styledToggleButton9, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3, SeekBar seekBar4, SeekBar seekBar5, SeekBar seekBar6, SeekBar seekBar7, SeekBar seekBar8, SeekBar seekBar9, SeekBar seekBar10, StyledToggleButton styledToggleButton10, StyledToggleButton styledToggleButton11, ToggleButton toggleButton, LinearLayout linearLayout, TextView textView11, TextView textView12, StyledToggleButton styledToggleButton12) {
        this.scrollView = scrollView;
        this.styledToggleButton = styledToggleButton;
        this.styledToggleButton2 = styledToggleButton2;
        this.styledToggleButton3 = styledToggleButton3;
        this.styledToggleButton4 = styledToggleButton4;
        this.styledToggleButton5 = styledToggleButton5;
        this.styledToggleButton6 = styledToggleButton6;
        this.styledToggleButton7 = styledToggleButton7;
        this.styledToggleButton8 = styledToggleButton8;
        this.styledToggleButton9 = styledToggleButton9;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.seekBar = seekBar;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.seekBar5 = seekBar5;
        this.seekBar6 = seekBar6;
        this.seekBar7 = seekBar7;
        this.seekBar8 = seekBar8;
        this.seekBar9 = seekBar9;
        this.seekBar10 = seekBar10;
        this.styledToggleButton10 = styledToggleButton10;
        this.styledToggleButton11 = styledToggleButton11;
        this.toggleButton = toggleButton;
        this.linearLayout = linearLayout;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.styledToggleButton12 = styledToggleButton12;
    }

    // Inflates the layout and binds its views; throws naming the first view that is missing.
    public static SettingsPanelBinding inflate(LayoutInflater layoutInflater) {
        // A null root with attachToRoot false returns the layout's own root view, attached to no
        // parent. Parent-supplied layout parameters are not applied, so the code that adds this
        // view to a container must provide them.
        View inflate = layoutInflater.inflate(R.layout.panel_settings, null, false);
        // i holds the id under test and is reassigned before each lookup. On a null result,
        // control falls out of the chain with i still naming that id, and the code after the chain
        // reports it.
        int i = 2131361920;
        // A kept lookup stores its result in a local that reaches the constructor call at the end.
        // A null result ends the chain with i still holding this id.
        StyledToggleButton styledToggleButton = (StyledToggleButton) ViewFinder.findChild(inflate, 2131361920);
        if (styledToggleButton != null) {
            i = 2131362004;
            StyledToggleButton styledToggleButton2 = (StyledToggleButton) ViewFinder.findChild(inflate, 2131362004);
            if (styledToggleButton2 != null) {
                i = 2131362005;
                StyledToggleButton styledToggleButton3 = (StyledToggleButton) ViewFinder.findChild(inflate, 2131362005);
                if (styledToggleButton3 != null) {
                    i = 2131362009;
                    StyledToggleButton styledToggleButton4 = (StyledToggleButton) ViewFinder.findChild(inflate, 2131362009);
                    if (styledToggleButton4 != null) {
                        // The ids rise numerically along the chain (2131362009 is followed by
                        // 2131362250). So the reported id is the missing one with the smallest
                        // value, which need not be the first view in the layout file.
                        i = 2131362250;
                        StyledToggleButton styledToggleButton5 = (StyledToggleButton) ViewFinder.findChild(inflate, 2131362250);
                        if (styledToggleButton5 != null) {
                            i = 2131362259;
                            // Cast to StyledToggleButtonWDrawable and only checked against null.
                            // The view must exist, but no field keeps it, and a view of another
                            // type under this id throws ClassCastException.
                            if (((StyledToggleButtonWDrawable) ViewFinder.findChild(inflate, 2131362259)) != null) {
                                i = 2131362293;
                                // A presence-only check cast to StyledToggleButton. Its reference
                                // is discarded, so the next kept toggle becomes
                                // styledToggleButton6 rather than taking a number for this one.
                                if (((StyledToggleButton) ViewFinder.findChild(inflate, 2131362293)) != null) {
                                    i = 2131362295;
                                    StyledToggleButton styledToggleButton6 = (StyledToggleButton) ViewFinder.findChild(inflate, 2131362295);
                                    if (styledToggleButton6 != null) {
                                        i = 2131362298;
                                        // Another presence-only check. If it fails, i is
                                        // 2131362298 and the message names that resource, even
                                        // though the view would never have been stored.
                                        if (((StyledToggleButton) ViewFinder.findChild(inflate, 2131362298)) != null) {
                                            i = 2131362428;
                                            StyledToggleButton styledToggleButton7 = (StyledToggleButton) ViewFinder.findChild(inflate, 2131362428);
                                            if (styledToggleButton7 != null) {
                                                i = 2131362430;
                                                StyledToggleButton styledToggleButton8 = (StyledToggleButton) ViewFinder.findChild(inflate, 2131362430);
                                                if (styledToggleButton8 != null) {
                                                    i = 2131362431;
                                                    StyledToggleButton styledToggleButton9 = (StyledToggleButton) ViewFinder.findChild(inflate, 2131362431);
                                                    if (styledToggleButton9 != null) {
                                                        i = 2131362535;
                                                        // Worked trace: if every lookup through
                                                        // styledToggleButton9 succeeds and this one returns
                                                        // null, i is 2131362535 and the exception names that
                                                        // resource.
                                                        TextView textView = (TextView) ViewFinder.findChild(inflate, 2131362535);
                                                        if (textView != null) {
                                                            i = 2131362537;
                                                            TextView textView2 = (TextView) ViewFinder.findChild(inflate, 2131362537);
                                                            if (textView2 != null) {
                                                                i = 2131362539;
                                                                TextView textView3 = (TextView) ViewFinder.findChild(inflate, 2131362539);
                                                                if (textView3 != null) {
                                                                    i = 2131362540;
                                                                    TextView textView4 = (TextView) ViewFinder.findChild(inflate, 2131362540);
                                                                    if (textView4 != null) {
                                                                        i = 2131362541;
                                                                        TextView textView5 = (TextView) ViewFinder.findChild(inflate, 2131362541);
                                                                        if (textView5 != null) {
                                                                            i = 2131362542;
                                                                            TextView textView6 = (TextView) ViewFinder.findChild(inflate, 2131362542);
                                                                            if (textView6 != null) {
                                                                                i = 2131362543;
                                                                                TextView textView7 = (TextView) ViewFinder.findChild(inflate, 2131362543);
                                                                                if (textView7 != null) {
                                                                                    i = 2131362544;
                                                                                    TextView textView8 = (TextView) ViewFinder.findChild(inflate, 2131362544);
                                                                                    if (textView8 != null) {
                                                                                        i = 2131362551;
                                                                                        TextView textView9 = (TextView) ViewFinder.findChild(inflate, 2131362551);
                                                                                        if (textView9 != null) {
                                                                                            i = 2131362553;
                                                                                            TextView textView10 = (TextView) ViewFinder.findChild(inflate, 2131362553);
                                                                                            if (textView10 != null) {
                                                                                                // The root is cast to ScrollView partway through the
                                                                                                // chain, once all earlier lookups have passed. If
                                                                                                // the root has another type, ClassCastException is
                                                                                                // thrown here, before any seek bar is looked up.
                                                                                                // scrollView stays in scope only inside this branch.
                                                                                                ScrollView scrollView = (ScrollView) inflate;
                                                                                                i = 2131362661;
                                                                                                // Each seek bar lookup keeps its result. A null
                                                                                                // result leaves i on that seek bar's id, as for
                                                                                                // every other step.
                                                                                                SeekBar seekBar = (SeekBar) ViewFinder.findChild(inflate, 2131362661);
                                                                                                if (seekBar != null) {
                                                                                                    i = 2131362663;
                                                                                                    SeekBar seekBar2 = (SeekBar) ViewFinder.findChild(inflate, 2131362663);
                                                                                                    if (seekBar2 != null) {
                                                                                                        i = 2131362665;
                                                                                                        SeekBar seekBar3 = (SeekBar) ViewFinder.findChild(inflate, 2131362665);
                                                                                                        if (seekBar3 != null) {
                                                                                                            i = 2131362666;
                                                                                                            SeekBar seekBar4 = (SeekBar) ViewFinder.findChild(inflate, 2131362666);
                                                                                                            if (seekBar4 != null) {
                                                                                                                i = 2131362667;
                                                                                                                SeekBar seekBar5 = (SeekBar) ViewFinder.findChild(inflate, 2131362667);
                                                                                                                if (seekBar5 != null) {
                                                                                                                    i = 2131362668;
                                                                                                                    SeekBar seekBar6 = (SeekBar) ViewFinder.findChild(inflate, 2131362668);
                                                                                                                    if (seekBar6 != null) {
                                                                                                                        i = 2131362669;
                                                                                                                        SeekBar seekBar7 = (SeekBar) ViewFinder.findChild(inflate, 2131362669);
                                                                                                                        if (seekBar7 != null) {
                                                                                                                            i = 2131362670;
                                                                                                                            SeekBar seekBar8 = (SeekBar) ViewFinder.findChild(inflate, 2131362670);
                                                                                                                            if (seekBar8 != null) {
                                                                                                                                i = 2131362677;
                                                                                                                                SeekBar seekBar9 = (SeekBar) ViewFinder.findChild(inflate, 2131362677);
                                                                                                                                if (seekBar9 != null) {
                                                                                                                                    i = 2131362679;
                                                                                                                                    SeekBar seekBar10 = (SeekBar) ViewFinder.findChild(inflate, 2131362679);
                                                                                                                                    if (seekBar10 != null) {
                                                                                                                                        i = 2131362697;
                                                                                                                                        // Lookups of toggles resume after the ten seek bars.
                                                                                                                                        // A failure here means every seek bar was found.
                                                                                                                                        StyledToggleButton styledToggleButton10 = (StyledToggleButton) ViewFinder.findChild(inflate, 2131362697);
                                                                                                                                        if (styledToggleButton10 != null) {
                                                                                                                                            i = 2131362699;
                                                                                                                                            StyledToggleButton styledToggleButton11 = (StyledToggleButton) ViewFinder.findChild(inflate, 2131362699);
                                                                                                                                            if (styledToggleButton11 != null) {
                                                                                                                                                i = 2131362717;
                                                                                                                                                // Presence-only check cast to StyledToggleButton;
                                                                                                                                                // its reference is dropped after the null test.
                                                                                                                                                if (((StyledToggleButton) ViewFinder.findChild(inflate, 2131362717)) != null) {
                                                                                                                                                    i = 2131362718;
                                                                                                                                                    // A view found under this id that is not a
                                                                                                                                                    // ToggleButton makes the cast throw
                                                                                                                                                    // ClassCastException. A missing view reports this id
                                                                                                                                                    // as usual.
                                                                                                                                                    ToggleButton toggleButton = (ToggleButton) ViewFinder.findChild(inflate, 2131362718);
                                                                                                                                                    if (toggleButton != null) {
                                                                                                                                                        i = 2131362763;
                                                                                                                                                        // Presence-only check. It sits between the
                                                                                                                                                        // ToggleButton lookup and the four text views that
                                                                                                                                                        // are only checked.
                                                                                                                                                        if (((StyledToggleButton) ViewFinder.findChild(inflate, 2131362763)) != null) {
                                                                                                                                                            i = 2131362832;
                                                                                                                                                            // The four TextView ids checked in this run are only
                                                                                                                                                            // tested for presence, so textView11 and textView12
                                                                                                                                                            // come from the later lookups.
                                                                                                                                                            if (((TextView) ViewFinder.findChild(inflate, 2131362832)) != null) {
                                                                                                                                                                i = 2131362833;
                                                                                                                                                                if (((TextView) ViewFinder.findChild(inflate, 2131362833)) != null) {
                                                                                                                                                                    i = 2131362835;
                                                                                                                                                                    if (((TextView) ViewFinder.findChild(inflate, 2131362835)) != null) {
                                                                                                                                                                        i = 2131362836;
                                                                                                                                                                        if (((TextView) ViewFinder.findChild(inflate, 2131362836)) != null) {
                                                                                                                                                                            i = 2131362845;
                                                                                                                                                                            // The LinearLayout is kept for the binding. If its
                                                                                                                                                                            // lookup fails, the message names this id.
                                                                                                                                                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(inflate, 2131362845);
                                                                                                                                                                            if (linearLayout != null) {
                                                                                                                                                                                i = 2131362858;
                                                                                                                                                                                TextView textView11 = (TextView) ViewFinder.findChild(inflate, 2131362858);
                                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                                    i = 2131362859;
                                                                                                                                                                                    TextView textView12 = (TextView) ViewFinder.findChild(inflate, 2131362859);
                                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                                        i = 2131362900;
                                                                                                                                                                                        // Final lookup. When it succeeds, every id in the
                                                                                                                                                                                        // chain has been found and the root is known to be a
                                                                                                                                                                                        // ScrollView.
                                                                                                                                                                                        StyledToggleButton styledToggleButton12 = (StyledToggleButton) ViewFinder.findChild(inflate, 2131362900);
                                                                                                                                                                                        if (styledToggleButton12 != null) {
                                                                                                                                                                                            // Arguments follow the constructor's parameter
                                                                                                                                                                                            // order, with scrollView first and the views after
                                                                                                                                                                                            // it in lookup order. Views that were only checked
                                                                                                                                                                                            // for presence are not passed.
                                                                                                                                                                                            return new SettingsPanelBinding(scrollView, styledToggleButton, styledToggleButton2, styledToggleButton3, styledToggleButton4, styledToggleButton5, styledToggleButton6, styledToggleButton7, styledToggleButton8, styledToggleButton9, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, seekBar, seekBar2, seekBar3, seekBar4, seekBar5, seekBar6, seekBar7, seekBar8, seekBar9, seekBar10, styledToggleButton10, styledToggleButton11, toggleButton, linearLayout, textView11, textView12, styledToggleButton12);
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
        // by the resource name. A caller therefore receives either a complete binding or an
        // exception, never a partial one.
        throw new NullPointerException(CompatUtils.xorToString(new byte[]{}, new byte[]{}).concat(resourceName));
    }

    /**
     * Returns the same reference held in the public scrollView field.
     */
    public final ScrollView getScrollView() {
        return this.scrollView;
    }
}
