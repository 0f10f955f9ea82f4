/*
 * Paints decorative particles each time it is invoked with a draw scope, keeping the particle list
 * in a mutable state holder between calls. The list is rebuilt when it is empty or when any
 * particle records a different canvas size. A rebuild creates count particles with a random shape,
 * size, position, colour from colors and several random drawing parameters, then sorts them.
 * Drawing colours each particle from speed and its progress and shifts it by a sine wave read from
 * phase. Each particle is drawn inside a saved and restored canvas state, with offset plus the
 * particle's own offset passed to the render target.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

public final class ParticleDrawer implements ValueCallback {
    public final ParticleRandom random;
    public final int count;
    public final List colors;
    public final float minScale;
    public final float maxScale;
    public final float speed;
    public final MutableStateHolder particles;
    public final LazyHolder phase;
    public final LazyHolder offset;

    public ParticleDrawer(ParticleRandom random, int count, List colors, float minScale, float maxScale, float speed, MutableStateHolder particles, LazyValue phase, LazyValue offset) {
        this.random = random;
        this.count = count;
        this.colors = colors;
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.speed = speed;
        this.particles = particles;
        this.phase = phase;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object object) {
        androidx.compose.ui.graphics.drawscope.a scope = (androidx.compose.ui.graphics.drawscope.a) object;
        // Throws NullPointerException on a null scope; size packs the canvas width float bits in
        // the high 32 bits and the height in the low 32 bits.
        scope.getClass();
        long size = scope.f();
        MutableStateHolder particles = this.particles;
        // The particles are rebuilt when there are none or when one was made for another canvas size.
        keep: {
            // Labelled breaks steer the flow: break rebuild falls through to particle generation,
            // while break keep skips it and goes straight to drawing.
            rebuild: {
                if (!((List) particles.getValue()).isEmpty()) {
                    List value = (List) particles.getValue();
                    sameSize: {
                        if (value == null || !value.isEmpty()) {
                            Iterator iterator = value.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break sameSize;
                                }
                            } while (SizeUtils.isSameSize(((ParticleState) iterator.next()).size, size));
                            break rebuild;
                        }
                    }
                    break keep;
                }
            }
            int widthBits = (int) (size >> 32);
            int heightBits;
            Object newParticles;
            // A zero width or height stores an empty list, so nothing is drawn until the canvas
            // has area.
            if (Float.intBitsToFloat(widthBits) != 0.0f && Float.intBitsToFloat(heightBits = (int) (size & 0xffffffffL)) != 0.0f) {
                float minSide = Math.min(Float.intBitsToFloat(widthBits), Float.intBitsToFloat(heightBits));
                ArrayList list = new ArrayList<>();
                for (int index = 0; index < count; index++) {
                    ParticleRandom random = this.random;
                    int kind = random.nextInt(4);
                    CommonUtils shape;
                    switch (kind) {
                        case 0: {
                            shape = CircleShape.INSTANCE;
                            break;
                        }
                        case 1: {
                            shape = RingShape.INSTANCE;
                            break;
                        }
                        case 2: {
                            shape = DotShape.INSTANCE;
                            break;
                        }
                        default: {
                            shape = SquareShape.INSTANCE;
                        }
                    }
                    float scale = random.nextFloat();
                    float minScale = this.minScale;
                    float maxScale = this.maxScale;
                    // The base size moves from maxScale (random 0) toward minScale (random 1),
                    // times the shorter side; e.g. minScale 0.05, maxScale 0.15, random 0.5 on a
                    // 400×800 canvas gives ((0.05−0.15)×0.5+0.15)×400 = 40.
                    float base = ((minScale - maxScale) * scale + maxScale) * minSide;
                    // For random values in 0..1, aspect runs from 0.8 to 1.25. Width is
                    // base×aspect; circles and dots get height base÷aspect, while rings and
                    // squares reuse the width as the height.
                    float aspect = random.nextFloat() * 0.45f + 0.8f;
                    float particleWidth = base * aspect;
                    float particleHeight;
                    if (!(shape instanceof RingShape) && !(shape instanceof SquareShape)) {
                        particleHeight = base / aspect;
                    } else {
                        particleHeight = particleWidth;
                    }
                    // The position bounds reach a quarter of the canvas past each edge: x from
                    // −0.25×width to 1.25×width minus the particle width, y likewise with height.
                    float minX = -Float.intBitsToFloat(widthBits) * 0.25f;
                    float maxX = Float.intBitsToFloat(widthBits) * 1.25f - particleWidth;
                    float minY = -Float.intBitsToFloat(heightBits) * 0.25f;
                    float maxY = Float.intBitsToFloat(heightBits) * 1.25f;
                    float left = DrawUtils.scaleAndOffset(maxX, minX, random.nextFloat(), minX);
                    float top = DrawUtils.scaleAndOffset(maxY - particleHeight, minY, random.nextFloat(), minY);
                    List colors = this.colors;
                    // The colour is the number of a randomly indexed entry of colors.
                    long color = ((ConfigSection) colors.get(random.nextInt(colors.size()))).number;
                    float radius;
                    // Only circles get a non-zero radius, between 0.2 and 0.5 of the smaller edge
                    // for random values in 0..1.
                    if (shape instanceof CircleShape) {
                        float minEdge = Math.min(particleWidth, particleHeight);
                        radius = (random.nextFloat() * 0.3f + 0.2f) * minEdge;
                    } else {
                        radius = 0.0f;
                    }
                    ParticleState particle;
                    // The final argument stores the canvas size in the particle, which the size
                    // check above compares on later calls.
                    particle = new ParticleState(shape, new Bounds(left, top, particleWidth + left, particleHeight + top), radius, color,
                            IntRanges.clampFloat(random.nextFloat() * 0.6f + 0.4f, 0.2f, 1.0f), random.nextFloat() * 360.0f, random.nextFloat() * 1.5f + 0.5f,
                            3.1415927f * (random.nextFloat() * 2.0f), size);
                    list.add(particle);
                }
                // Lists of two or more particles are sorted with ComparatorByField(8) before being
                // stored.
                if (list.size() > 1) {
                    CollectionSorter.sortWith(list, new ComparatorByField(8));
                }
                newParticles = list;
            } else {
                newParticles = EmptyList.r;
            }
            // Storing the list makes later calls reuse it until the canvas size changes.
            particles.setValue(newParticles);
        }
        for (ParticleState particle : (List<ParticleState>) particles.getValue()) {
            float progress = particle.progress;
            Bounds bounds = particle.rect;
            // speed×progress is clamped to 0..1 and passed to ConfigSection.withAlpha together
            // with the particle colour.
            long color = ConfigSection.withAlpha(IntRanges.clampFloat(speed * progress, 0.0f, 1.0f), particle.color);
            // The wave stays within ±15 and shifts each shape along y; it varies with the shared
            // phase value and the particle's own scale and phase.
            float wave = (float) Math.sin(((Number) phase.getValue()).floatValue() * particle.waveScale + particle.wavePhase) * 15.0f;
            float particleOffset = particle.offset;
            float rotation = ((Number) offset.getValue()).floatValue() + particleOffset;
            long center = bounds.getCenterPacked();
            float top = bounds.top;
            LoggingConfigBuilder drawContext = scope.h0();
            // The state is saved before drawing and restored in finally, so a failure in one shape
            // cannot leave this particle's transform on later draws.
            long saved = drawContext.save();
            drawContext.getState().begin();
            try {
                ((RenderTarget) drawContext.target).draw(rotation, center);
                CommonUtils shape = particle.shape;
                if (shape instanceof CircleShape) {
                    // The top-left is shifted by the wave, and the radius is packed into both
                    // halves of one long, x in the high 32 bits.
                    long topLeft = OffsetUtils.packOffset(top + wave, 1, bounds.getTopLeftPacked());
                    long rectSize = bounds.getSizePacked();
                    float radius = particle.radius;
                    scope.Z(color, topLeft, rectSize,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL);
                } else if (shape instanceof RingShape) {
                    // A ring's radius is half the bounds width, and its centre's y (the low 32
                    // bits) is shifted by the wave.
                    float ringRadius = (bounds.right - bounds.left) / 2.0f;
                    long ringCenter = bounds.getCenterPacked();
                    androidx.compose.ui.graphics.drawscope.a.w(scope, color, ringRadius,
                            OffsetUtils.packOffset(Float.intBitsToFloat((int) (bounds.getCenterPacked() & 0xffffffffL)) + wave, 1, ringCenter), 0.0f, 0, 120);
                } else if (shape instanceof DotShape) {
                    scope.A(color, OffsetUtils.packOffset(top + wave, 1, bounds.getTopLeftPacked()), bounds.getSizePacked(), ColorDefaults.INSTANCE);
                } else {
                    // Every particle built above uses one of the four handled shapes; any other
                    // shape throws NoWhenBranchMatchedException.
                    if (!(shape instanceof SquareShape)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Bounds moved = bounds.translate(0.0f, wave);
                    float right = moved.right;
                    PathHolder pathHolder = PathPool.acquire();
                    Path path = pathHolder.path;
                    float left = moved.left;
                    float bottom = moved.bottom;
                    float movedTop = moved.top;
                    float centerX = (right - left) / 2.0f + left;
                    float centerY = (bottom - movedTop) / 2.0f + movedTop;
                    // The path starts at the top-edge midpoint. Each pathHolder.lineTo call passes
                    // a corner and then the next edge midpoint, ending back at the start before
                    // close().
                    path.moveTo(centerX, movedTop);
                    pathHolder.lineTo(right, movedTop, right, centerY);
                    pathHolder.lineTo(right, bottom, centerX, bottom);
                    pathHolder.lineTo(left, bottom, left, centerY);
                    pathHolder.lineTo(left, movedTop, centerX, movedTop);
                    path.close();
                    scope.E(pathHolder, color);
                }
            } finally {
                DrawUtils.restore(drawContext, saved);
            }
        }
        // Returns the Unit result the callback contract expects once all particles are drawn.
        return UnitResult.INSTANCE;
    }
}
