/*
 * Tests Cyvovan_2 on real frames by calling it on the Swing event thread and then polling frame
 * state through esperar until the expected opacity or window state appears. Cerrar is tested in a
 * child JVM started from this class's main, because it should end the whole process.
 */
package Cyvovan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class Cyvovan_2Test {

    /**
     * Undecorated so its opacity can change, and given a fixed size because it is never packed.
     */
    static JFrame frame() {
        JFrame f = new JFrame();
        f.setUndecorated(true);
        f.setSize(200, 100);
        return f;
    }

    /** Asks cond on the event thread until it holds, for at most 10 s. */
    static void esperar(BooleanSupplier cond) throws Exception {
        // The array carries the lambda's result out, and each poll runs inside invokeAndWait so
        // Swing state is read on the event thread.
        boolean[] ok = new boolean[1];
        for (long fin = System.nanoTime() + 10_000_000_000L; !ok[0]; Thread.sleep(20)) {
            assertTrue("tiempo agotado", System.nanoTime() < fin);
            SwingUtilities.invokeAndWait(() -> ok[0] = cond.getAsBoolean());
        }
    }

    @Test
    public void abrirMuestraTransparenteYLlegaAOpaco() throws Exception {
        JFrame f = frame();
        SwingUtilities.invokeAndWait(() -> {
            new Cyvovan_2().Abrir(f, 10);
            assertTrue(f.isVisible());
            // Checked in the same event-thread task as Abrir, so this is the state right after the
            // call.
            assertEquals(0f, f.getOpacity(), 0f);
        });
        esperar(() -> f.getOpacity() == 1f);
        f.dispose();
    }

    @Test
    public void ocultarMinimizaYMostrarVuelveAOpaco() throws Exception {
        JFrame f = frame();
        SwingUtilities.invokeAndWait(() -> {
            f.setVisible(true);
            new Cyvovan_2().Ocultar(f, 10);
        });
        esperar(() -> f.getOpacity() == 0f && f.getExtendedState() == JFrame.ICONIFIED);
        SwingUtilities.invokeAndWait(() -> {
            // Restores the frame as a user would before fading it back in.
            f.setExtendedState(JFrame.NORMAL);
            new Cyvovan_2().Mostrar(f, 10);
        });
        esperar(() -> f.getOpacity() == 1f);
        // Mostrar on the same object while its Ocultar still fades: the fade out must stop.
        Cyvovan_2 c = new Cyvovan_2();
        SwingUtilities.invokeAndWait(() -> c.Ocultar(f, 100));
        // Waits until the fade out has begun, so Mostrar interrupts it partway through.
        esperar(() -> f.getOpacity() < 1f);
        SwingUtilities.invokeAndWait(() -> c.Mostrar(f, 200));
        esperar(() -> f.getOpacity() == 1f);
        // The stopped Ocultar must not minimize the frame afterwards.
        assertEquals(JFrame.NORMAL, f.getExtendedState());
        f.dispose();
    }

    /** Child JVM for the Cerrar test: exits with 1 if Cerrar has not ended it within 5 s. */
    public static void main(String[] args) throws Exception {
        JFrame f = frame();
        SwingUtilities.invokeAndWait(() -> {
            f.setVisible(true);
            new Cyvovan_2().Cerrar(f, 10);
        });
        Thread.sleep(5000);
        System.exit(1);
    }

    @Test
    public void cerrarTerminaElProgramaConEstado0() throws Exception {
        // Runs this class's main with the same java binary and class path. Because main exits with
        // 1 on its own, a status of 0 shows that Cerrar ended the process.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), Cyvovan_2Test.class.getName()).inheritIO().start();
        assertTrue("no termina", p.waitFor(30, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue());
    }
}
