/*
 * Firebase component factory that passes its container to the Remote Config registrar. It also has
 * a helper that draws a closed relative triangle on a Compose path builder.
 */
package app.graphics.paths;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.List;

public final class RemoteConfigComponentFactory implements ComponentFactory {

	public static List buildRelativeTriangle(
		PathBuilder builder,
		float x1,
		float y1,
		float x2,
		float y2
	) {
		// The offsets are relative: each segment starts where the previous one ended.
		builder.lineToRelative(x1, y1);
		builder.lineToRelative(x2, y2);
		builder.close();
		return builder.getNodes();
	}

	@Override
	public Object create(ComponentContainer container) {
		return RemoteConfigRegistrar.a( container);
	}
}
