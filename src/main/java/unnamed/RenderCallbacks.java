/*
 * Defines the callbacks a rendered element receives over its life, from preparation through start,
 * stop, reset and teardown, plus notices of view or bounds changes and a draw call carrying
 * canvas, transform, clip and bounds.
 */
package unnamed;

public interface RenderCallbacks {
  void onPrepare(
      RenderView view,
      RenderElement element,
      WidgetLambda rootView,
      TranslationContext translateContext);

  void onStart();

  void onStop();

  void onDestroy();

  void onChanged(
      RenderView view,
      RenderView oldView);

  void onReset();

  void onBoundsChanged(
          FloatRect bounds);

  void onDraw(
          RenderView scrollPosition,
          RenderContext context,
          RenderCanvas canvas,
          RenderTransform matrix,
          FloatRect clip,
          FloatRect bounds);
}
