package app.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import me.selrilor.esp.R;
import me.selrilor.esp.extend.StyledToggleButton;
import me.selrilor.esp.extend.StyledToggleButtonWDrawable;

import app.codec.CompatUtils;

import app.session.ViewFinder;

public final class EspPanelBinding {
    public final ScrollView rootView;

    public final StyledToggleButton ESPBOX;

    public final StyledToggleButton ba;

    public final StyledToggleButton bTextValue;

    public final StyledToggleButton bHp;

    public final StyledToggleButton bSnd;

    public final StyledToggleButton box3d;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textpanelESP;

    public final TextView textpanelScroll;

    public final SeekBar tvRefreshrate;

    public final SeekBar espBoxHealthWidth;

    public final SeekBar espLineWidth;

    public final SeekBar espmaxdistance;

    public final StyledToggleButton showSnapline;

    public final StyledToggleButton showTagdetail;

    public final StyledToggleButton targetDramaticCircle;

    public EspPanelBinding(
        ScrollView rootView,
        StyledToggleButton ESPBOX,
        StyledToggleButton ba,
        StyledToggleButton bTextValue,
        StyledToggleButton bHp,
        StyledToggleButton bSnd,
        StyledToggleButton box3d,
        TextView textView6,
        TextView textView7,
        TextView textpanelESP,
        TextView textpanelScroll,
        SeekBar tvRefreshrate,
        SeekBar espBoxHealthWidth,
        SeekBar espLineWidth,
        SeekBar espmaxdistance,
        StyledToggleButton showSnapline,
        StyledToggleButton showTagdetail,
        StyledToggleButton targetDramaticCircle
    ) {
        this.rootView = rootView;
        this.ESPBOX = ESPBOX;
        this.ba = ba;
        this.bTextValue = bTextValue;
        this.bHp = bHp;
        this.bSnd = bSnd;
        this.box3d = box3d;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textpanelESP = textpanelESP;
        this.textpanelScroll = textpanelScroll;
        this.tvRefreshrate = tvRefreshrate;
        this.espBoxHealthWidth = espBoxHealthWidth;
        this.espLineWidth = espLineWidth;
        this.espmaxdistance = espmaxdistance;
        this.showSnapline = showSnapline;
        this.showTagdetail = showTagdetail;
        this.targetDramaticCircle = targetDramaticCircle;
    }

    // Looks up every child view; the first missing id is reported in the thrown exception.
    public static EspPanelBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.panel_esp, null, false);
        int id = 2131361921;
        StyledToggleButton espBox = (StyledToggleButton) ViewFinder.find(root, id);
        if (espBox != null) {
            id = 2131362010;
            StyledToggleButton ba = (StyledToggleButton) ViewFinder.find(root, id);
            if (ba != null) {
                id = 2131362251;
                StyledToggleButton bTextValue = (StyledToggleButton) ViewFinder.find(root, id);
                if (bTextValue != null) {
                    id = 2131362260;
                    if ((StyledToggleButtonWDrawable) ViewFinder.find(root, id) != null) {
                        id = 2131362294;
                        if ((StyledToggleButton) ViewFinder.find(root, id) != null) {
                            id = 2131362296;
                            if ((StyledToggleButton) ViewFinder.find(root, id) != null) {
                                id = 2131362299;
                                if ((StyledToggleButton) ViewFinder.find(root, id) != null) {
                                    id = 2131362429;
                                    StyledToggleButton bHp = (StyledToggleButton) ViewFinder.find(root, id);
                                    if (bHp != null) {
                                        id = 2131362432;
                                        StyledToggleButton bSnd = (StyledToggleButton) ViewFinder.find(root, id);
                                        if (bSnd != null) {
                                            id = 2131362433;
                                            StyledToggleButton box3d = (StyledToggleButton) ViewFinder.find(root, id);
                                            if (box3d != null) {
                                                id = 2131362536;
                                                TextView textView6 = (TextView) ViewFinder.find(root, id);
                                                if (textView6 != null) {
                                                    id = 2131362538;
                                                    TextView textView7 = (TextView) ViewFinder.find(root, id);
                                                    if (textView7 != null) {
                                                        id = 2131362545;
                                                        TextView textpanelESP = (TextView) ViewFinder.find(root, id);
                                                        if (textpanelESP != null) {
                                                            id = 2131362552;
                                                            TextView textpanelScroll = (TextView) ViewFinder.find(root, id);
                                                            if (textpanelScroll != null) {
                                                                ScrollView scrollView = (ScrollView) root;
                                                                id = 2131362662;
                                                                SeekBar tvRefreshrate = (SeekBar) ViewFinder.find(root, id);
                                                                if (tvRefreshrate != null) {
                                                                    id = 2131362664;
                                                                    SeekBar espBoxHealthWidth = (SeekBar) ViewFinder.find(root, id);
                                                                    if (espBoxHealthWidth != null) {
                                                                        id = 2131362671;
                                                                        SeekBar espLineWidth = (SeekBar) ViewFinder.find(root, id);
                                                                        if (espLineWidth != null) {
                                                                            id = 2131362678;
                                                                            SeekBar espmaxdistance = (SeekBar) ViewFinder.find(root, id);
                                                                            if (espmaxdistance != null) {
                                                                                id = 2131362698;
                                                                                StyledToggleButton showSnapline = (StyledToggleButton) ViewFinder.find(root, id);
                                                                                if (showSnapline != null) {
                                                                                    id = 2131362700;
                                                                                    StyledToggleButton showTagdetail = (StyledToggleButton) ViewFinder.find(root, id);
                                                                                    if (showTagdetail != null) {
                                                                                        id = 2131362708;
                                                                                        if ((Button) ViewFinder.find(root, id) != null) {
                                                                                            id = 2131362764;
                                                                                            if ((StyledToggleButton) ViewFinder.find(root, id) != null) {
                                                                                                id = 2131362832;
                                                                                                if ((TextView) ViewFinder.find(root, id) != null) {
                                                                                                    id = 2131362833;
                                                                                                    if ((TextView) ViewFinder.find(root, id) != null) {
                                                                                                        id = 2131362901;
                                                                                                        StyledToggleButton targetDramaticCircle = (StyledToggleButton) ViewFinder.find(root, id);
                                                                                                        if (targetDramaticCircle != null) {
                                                                                                            return new EspPanelBinding(scrollView, espBox, ba, bTextValue, bHp, bSnd, box3d, textView6, textView7, textpanelESP, textpanelScroll, tvRefreshrate, espBoxHealthWidth, espLineWidth, espmaxdistance, showSnapline, showTagdetail, targetDramaticCircle);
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
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException(CompatUtils.xorToString(new byte[]{},
                new byte[]{}).concat(missingId));
    }

    public final ScrollView getRoot() {
        return rootView;
    }


}
