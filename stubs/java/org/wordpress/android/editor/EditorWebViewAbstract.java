/*
 * Plain stand-in for WordPress's rich-text editor view (org.wordpress.android.editor): an EditText whose text is
 * the post's HTML (images are inserted as <img> tags).
 */
package org.wordpress.android.editor;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class EditorWebViewAbstract extends AppCompatEditText {

  public EditorWebViewAbstract(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
