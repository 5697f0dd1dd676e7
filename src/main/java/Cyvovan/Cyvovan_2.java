/*
 * Fades a JFrame's opacity in or out in steps of 0.1 on a Swing Timer, then leaves it fully
 * opaque, iconifies it, or exits the JVM. Each public method stores the frame and the start, end
 * and step values in shared fields. It then stops any running timer and starts a new one whose
 * listener reads and updates those fields on every tick, so only the latest call keeps animating.
 */
package Cyvovan;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.Timer;

public class Cyvovan_2 {

    /**
     * One timer is shared by all four animations and replaced on each call.
     */
    private Timer timer;
    JFrame panel;
    /**
     * These hold the current opacity, the bound that ends the fade, and the change applied per
     * tick.
     */
    float inicio, fin, cyvovan;

    private class CerrarFrame implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            // The fade ends once inicio drops below 0, so the else branch only passes values
            // within 0 to 1 to setOpacity (1.0, 0.9, ...), taking about ten ticks.
            if (inicio < fin) {
                panel.setOpacity(0);
                System.exit(0);
                timer.stop();
            } else {
                panel.setOpacity(inicio);
                inicio = inicio - cyvovan;
            }
        }
    }

    private class AbrirFrame implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            // The fade ends once inicio passes 1, so the final opacity is set to exactly 1 instead
            // of the accumulated float.
            if (fin < inicio) {
                panel.setOpacity(1);
               
                timer.stop();
            } else {
                panel.setOpacity(inicio);
                inicio = inicio + cyvovan;
            }
        }
    }

    private class OcultarFrame implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            if (inicio < fin) {
                panel.setOpacity(0);
                // The frame is minimized rather than disposed, so a later Mostrar can fade it back
                // in.
                panel.setExtendedState(JFrame.ICONIFIED);
                timer.stop();
            } else {
                panel.setOpacity(inicio);
                inicio = inicio - cyvovan;
            }
        }
    }

    private class MostrarFrame implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent ae) {
            if (fin < inicio) {
                panel.setOpacity(1);
                 
                timer.stop();
            } else {
                panel.setOpacity(inicio);
                inicio = inicio + cyvovan;
            }
        }
    }

    /**
     * tiempo is the delay in milliseconds between ticks, so with 50 the fade takes roughly half a
     * second.
     */
    public void Ocultar(JFrame panel, int tiempo) {
        this.panel = panel;
        inicio = (float) 1.0;
        fin = (float) 0.0;
        cyvovan = (float) 0.1;
        // Stops a previous fade so that two listeners do not step the same inicio field.
        if (timer != null) timer.stop();
        timer = new Timer(tiempo, new OcultarFrame());
        timer.start();

    }

    public void Mostrar(JFrame panel, int tiempo) {
        this.panel = panel;
        inicio = (float) 0.0;
        fin = (float) 1.0;
        cyvovan = (float) 0.1;
        if (timer != null) timer.stop();
        timer = new Timer(tiempo, new MostrarFrame());
        timer.start();

    }

    public void Cerrar(JFrame panel, int tiempo) {
        this.panel = panel;
        inicio = (float) 1.0;
        fin = (float) 0.0;
        cyvovan = (float) 0.1;
        if (timer != null) timer.stop();
        timer = new Timer(tiempo, new CerrarFrame());
        timer.start();

    }

    public void Abrir(JFrame panel, int tiempo) {
        this.panel = panel;
        inicio = (float) 0.0;
        fin = (float) 1.0;
        cyvovan = (float) 0.1;
        // The frame is made transparent before it is shown so that it does not first appear at
        // full opacity.
        panel.setOpacity(0);
        panel.setVisible(true);
        if (timer != null) timer.stop();
        timer = new Timer(tiempo, new AbrirFrame());
        timer.start();

    }
}
