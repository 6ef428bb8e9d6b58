// Stand-in for androidx.preference's PreferenceInflater (shrunk name): builds the preferences of
// an XML file; a tag is a class in androidx.preference or a full class name.
package o0;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;

/**
 * The manager argument is ignored. Every tag must name a Preference class, so androidx's intent
 * and extra child tags are not handled. Any failure surfaces as a RuntimeException rather than an
 * InflateException.
 */
public class t_2 {
    private final Context context;

    public t_2(Context context, m2.t0_2 manager) { this.context = context; }

    public PreferenceGroup c(XmlPullParser parser) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        ArrayDeque<Preference> open = new ArrayDeque<>();
        Preference root = null;
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG) open.pop();
                if (event != XmlPullParser.START_TAG) continue;
                String name = parser.getName();
                Class<?> type = Class.forName(name.contains(".") ? name : "androidx.preference." + name);
                Preference preference = (Preference) type.getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
                if (open.isEmpty()) root = preference;
                else ((PreferenceGroup) open.peek()).children.add(preference);
                open.push(preference);
            }
        } catch (Exception e) {
            throw new RuntimeException("Could not inflate the preferences", e);
        }
        return (PreferenceGroup) root;
    }
}
