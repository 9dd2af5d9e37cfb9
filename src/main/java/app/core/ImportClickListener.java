/*
 * Click handler that opens a system chooser for a GET_CONTENT request, with its MIME type taken
 * from StringDecoder entry 27. The chooser is launched from the fragment's parent with request
 * code 102, so the parent receives the result.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.nativebridge.StringDecoder;

public class ImportClickListener
  implements android.view.View.OnClickListener
{

  public ImportClickListener(TurnoverPhotoFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view)
  {
    try
    {
      Intent intent = new Intent();
      intent.setType(StringDecoder.decode(27));
      intent.setAction("android.intent.action.GET_CONTENT");
      Intent result = Intent.createChooser(intent, null);
      // Without a parent fragment nothing is launched and pendingResult keeps its previous value.
      if (fragment.getParentFragment() != null)
      {
    	fragment.getParentFragment().startActivityForResult(result, 102);
        // pendingResult is set only after startActivityForResult returns without throwing.
        fragment.pendingResult = true;
      }
    }
    catch (ActivityNotFoundException e)
    {
      // Shown only when no app can handle the request.
      Toast.makeText(view.getContext().getApplicationContext(), fragment.getString(StringResourceIds.no_program_to_import), Toast.LENGTH_LONG).show();
    }
  }

  public final TurnoverPhotoFragment fragment;
}
